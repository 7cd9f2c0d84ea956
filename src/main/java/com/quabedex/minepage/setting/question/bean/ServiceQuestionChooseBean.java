package com.quabedex.minepage.setting.question.bean;

/**
 * One satisfaction option card ("满意"/"不满意"): whether it is chosen, and whether the question is
 * still unanswered (firstIncom), which keeps the cards tappable.
 */
public class ServiceQuestionChooseBean {
    private String name;
    private boolean checked;
    private boolean firstIncom;

    public ServiceQuestionChooseBean(String name, boolean checked, boolean firstIncom) {
        this.name = name;
        this.checked = checked;
        this.firstIncom = firstIncom;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isFirstIncom() {
        return firstIncom;
    }

    public void setFirstIncom(boolean firstIncom) {
        this.firstIncom = firstIncom;
    }
}
