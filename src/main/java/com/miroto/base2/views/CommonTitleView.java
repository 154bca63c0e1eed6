/*
 * Title bar view that inflates a shared layout into itself on construction and keeps references to
 * its title, left button, right text and right image. The setters then change text, colors, images
 * and click handling on those children, and the right-side setters also force their view to
 * VISIBLE.
 */
package com.miroto.base2.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.miroto.base2.R;

public class CommonTitleView
		extends RelativeLayout {

	
	/**
	 * Stored by both constructors and used for inflation and resource lookups.
	 */
	public Context context;
	public ViewGroup rootView;
	public TextView titleView;
	public TextView rightTextView;
	public ImageView leftButton;
	public ImageView rightImageView;
	
	public CommonTitleView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}
	
	public CommonTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}
	public final void initViews() {
		// Passing this as the root attaches the inflated children to this layout, so the
		// findViewById calls below find them; every setter depends on these lookups having run.
		LayoutInflater.from(context).inflate(R.layout.view_common_title, this);
		leftButton = findViewById(R.id.leftBtn);
		rootView = findViewById(R.id.root);
		rightTextView = findViewById(R.id.rightText);
		titleView = findViewById(R.id.title);
		rightImageView = findViewById(R.id.rightImage);
	}
	
	public ImageView getRightImageView() {
		return rightImageView;
	}
	
	/**
	 * 设置左侧按钮
	 **/
	public void setLeftResource(int id) {
		leftButton.setImageResource(id);
		leftButton.setBackgroundResource(R.drawable.black_round_btn_selector);
	}
	
	/**
	 * 右侧图片
	 **/
	public void setRightImage(int res) {
		rightImageView.setVisibility(View.VISIBLE);
		rightImageView.setImageResource(res);
	}
	
	public void setRightImageClickListener(OnClickListener click) {
		rightImageView.setVisibility(View.VISIBLE);
		rightImageView.setOnClickListener(click);
	}
	
	/**
	 * 右侧文字
	 **/
	public void setRightText(String main) {
		rightTextView.setVisibility(View.VISIBLE);
		rightTextView.setText(main);
	}
	
	public void setRightTextColor(int color) {
		// color is a color resource id resolved through the context resources, not an ARGB value.
		rightTextView.setTextColor(context.getResources()
				.getColor(color));
	}
	
	public void setRightTextListener(final RightTextListener listener) {
		rightTextView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}
	
	/**
	 * 标题
	 **/
	public void setTitle(String main) {
		titleView.setText(main);
	}
	
	public void setTitleColor(int color) {
		titleView.setTextColor(context.getResources()
				.getColor(color));
	}
	
	/**
	 * 设置标题背景是否透明
	 **/
	public void setTranslateBg(boolean flag) {
		// Passing false leaves the current background unchanged rather than restoring an opaque
		// one.
		if (flag) {
			rootView.setBackgroundColor(context.getResources()
					.getColor(R.color.transparent));
		}
	}
	
	public interface RightTextListener {
	}
}
