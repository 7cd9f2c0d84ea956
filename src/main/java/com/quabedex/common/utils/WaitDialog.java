/*
 * Progress dialog that inflates a wait layout and shows a configurable message in its text view.
 * setContent stores the text and also updates the view if onCreate has already found it. show
 * reapplies the stored text, so the message can be set before or after the dialog is first shown.
 */
package com.quabedex.common.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.quabedex.common.R;

public class WaitDialog extends Dialog {
	private Context mContext;
	private TextView content;
	private String contentString = "正在处理，请稍后...";
	private Animation animation = null;


	public WaitDialog(Context context) {
		super(context, R.style.normal_dialog);
		this.mContext = context;
	}

	/**
	 * 初始化控件
	 * 
	 */
	private void initWidget() {
		this.content = (TextView) findViewById(R.id.dialog_wait_content);
	}

	/**
	 * 初始化数据
	 * 
	 */
	private void init() {
		this.animation = AnimationUtils.loadAnimation(mContext,
				R.anim.loading_animation);
	}

	public void setContent(String contentString) {
		this.contentString = contentString;
		if (content != null) {
			content.setText(this.contentString);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_wait);
		initWidget();
		init();
	}

	@Override
	public void show() {
		super.show();
		setAnimation();
		// Dialog.show runs onCreate on first display, so content has been found by this point, and
		// the stored text is reapplied on every show.
		content.setText(this.contentString);
	}

    private void setAnimation() {
	}

}
