/*
 * Plain data holder for a question with its answer, with a getter and setter for every field and
 * no logic of its own. The nested record bean holds the answer. Both levels keep a list of
 * OptionListBean, so the question's choices and the answer's option list share one type.
 */
package com.quabedex.minepage.setting.question.bean;

import java.util.List;

/**
 * One questionnaire question with its options and, once answered, the user's saved record.
 */
public class QuesitonBean {
    /**
     * An int, so it reads 0 until set.
     */
    private int id;
    private String type;
    private String title;
    private String description;
    /**
     * Null until set, since no default list is created.
     */
    private List<OptionListBean> optionList;
    /**
     * null while the user has not answered
     */
    private QuestionnaireRecordRespInsideBean questionnaireRecordResp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<OptionListBean> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<OptionListBean> optionList) {
        this.optionList = optionList;
    }

    public QuestionnaireRecordRespInsideBean getQuestionnaireRecordResp() {
        return questionnaireRecordResp;
    }

    public void setQuestionnaireRecordResp(QuestionnaireRecordRespInsideBean questionnaireRecordResp) {
        this.questionnaireRecordResp = questionnaireRecordResp;
    }

    /**
     * The user's saved answer.
     */
    public static class QuestionnaireRecordRespInsideBean {
        /**
         * chosen oids, comma-joined
         */
        private String options;
        private String descr;
        /**
         * 0,不满意 1.满意
         */
        private int isSatisfied;
        /**
         * Options attached to the saved answer, held apart from the question's own optionList.
         */
        private List<OptionListBean> optionList;

        public String getOptions() {
            return options;
        }

        public void setOptions(String options) {
            this.options = options;
        }

        public String getDescr() {
            return descr;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        /**
         * Being an int, this reads 0 until set, the same as an explicit 0.
         */
        public int getIsSatisfied() {
            return isSatisfied;
        }

        public void setIsSatisfied(int isSatisfied) {
            this.isSatisfied = isSatisfied;
        }

        public List<OptionListBean> getOptionList() {
            return optionList;
        }

        public void setOptionList(List<OptionListBean> optionList) {
            this.optionList = optionList;
        }
    }
}
