/*
 * Custom action bar that inflates its own layout into a RelativeLayout and offers setters for a
 * title, a subtitle, one left button slot and one right button slot. Construction finds each child
 * view and hides the title, the subtitle and all four buttons, so nothing shows until a setter
 * runs. Each setter writes text, color, image or listener and then makes that view visible. The
 * left and right button setters first hide every child of their side's container, so the last such
 * call for a side decides what that side shows. Getters hand back the live views for changes the
 * setters do not cover.
 */
package com.pelviro.product.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.pelviro.product.R;

public class ActionBarLayout extends RelativeLayout {
    private TextView mTitleTextView;
    private TextView mSubTitleTextView;

    private Button mLeftButton;
    private ImageButton mLeftImageButton;
    private ViewGroup mLeftLayout;

    /**
     * Typed as TextView, unlike mLeftButton, so getRightButton returns a TextView as well.
     */
    private TextView mRightButton;
    private ImageButton mRightImageButton;
    private ViewGroup mRightLayout;

    /**
     * All three constructors call initView, so the bar is built the same way whether it is created
     * in code or inflated from XML with attributes or a style.
     */
    public ActionBarLayout(Context context) {
        super(context);
        initView(context);
    }

    public ActionBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ActionBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as root attaches the layout's views to this RelativeLayout, so v is
        // this view and the lookups below search its new children.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_actionbar, this);
        //Title, Sub Title
        mTitleTextView = v.findViewById(R.id.tv_actionbar_title);
        mSubTitleTextView = v.findViewById(R.id.tv_actionbar_subtitle);

        //Left
        mLeftButton = v.findViewById(R.id.btn_actionbar_lefttxt);
        mLeftImageButton = v.findViewById(R.id.btn_actionbar_leftimg);
        mLeftLayout = v.findViewById(R.id.layout_actionbar_left);

        //Right
        mRightButton = v.findViewById(R.id.btn_actionbar_righttxt);
        mRightImageButton = v.findViewById(R.id.btn_actionbar_rightimg);
        mRightLayout = v.findViewById(R.id.layout_actionbar_right);

        // Everything starts hidden; mLeftLayout and mRightLayout keep whatever visibility the
        // layout gives them, and only their buttons are hidden.
        setVisibilityGone(mTitleTextView);
        setVisibilityGone(mSubTitleTextView);

        setVisibilityGone(mLeftButton);
        setVisibilityGone(mLeftImageButton);

        setVisibilityGone(mRightButton);
        setVisibilityGone(mRightImageButton);
    }

    private void setVisibilityGone(View v) {
        // Called only from initView; a lookup that found no view is skipped instead of throwing.
        if (v != null) {
            v.setVisibility(GONE);
        }
    }

    //title
    public void setTitle(@StringRes int titleResId) {
        mTitleTextView.setText(titleResId);
        mTitleTextView.setVisibility(VISIBLE);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(VISIBLE);
    }

    /**
     * color must be a color resource id; it is resolved through ContextCompat.getColor against
     * this view's context, so a raw ARGB int is not accepted as a color here.
     */
    public void setTitle(String title, @ColorRes int color) {
        mTitleTextView.setText(title);
        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        mTitleTextView.setVisibility(VISIBLE);
    }

    //subTitle
    public void setSubTitle(@StringRes int subTitle) {
        mSubTitleTextView.setText(subTitle);
        mSubTitleTextView.setVisibility(VISIBLE);
    }

    public void setSubTitle(String subTitle) {
        mSubTitleTextView.setText(subTitle);
        mSubTitleTextView.setVisibility(VISIBLE);
    }

    public void setSubTitle(String subTitle, @ColorRes int color) {
        mSubTitleTextView.setText(subTitle);
        mSubTitleTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        mSubTitleTextView.setVisibility(VISIBLE);
    }

    //leftImageButton

    public void setTitle(@StringRes int title, OnClickListener onClickListener) {
        // Besides the title, this overload wires the listener to the left image button and shows
        // it, without setting its image or hiding mLeftLayout's other children, so the button
        // keeps whatever drawable it already had.
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(VISIBLE);
        mLeftImageButton.setOnClickListener(onClickListener);
        mLeftImageButton.setVisibility(VISIBLE);
    }

    public void setTitle(String title, OnClickListener onClickListener) {
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(VISIBLE);
        mLeftImageButton.setOnClickListener(onClickListener);
        mLeftImageButton.setVisibility(VISIBLE);
    }

    public void setTitle(String title, @ColorRes int color, OnClickListener onClickListener) {
        mTitleTextView.setText(title);
        mTitleTextView.setVisibility(VISIBLE);
        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), color));
        mLeftImageButton.setOnClickListener(onClickListener);
        mLeftImageButton.setVisibility(VISIBLE);
    }

    /**
     * Only attaches the listener; the title's text and visibility are left as they are.
     */
    public void setTitleClickListener(OnClickListener onClickListener) {
        mTitleTextView.setOnClickListener(onClickListener);
    }

    public void setLeftTextButton(@StringRes int leftText, OnClickListener onClickListener) {
        // Whatever children of mLeftLayout were showing are hidden before this button is shown, so
        // switching between text and image buttons leaves only the newly set one visible if both
        // sit in that container.
        hideLeftLayoutChild();
        mLeftButton.setVisibility(VISIBLE);
        mLeftButton.setText(leftText);
        mLeftButton.setOnClickListener(onClickListener);
    }

    public void setLeftTextButton(String leftText, OnClickListener onClickListener) {
        hideLeftLayoutChild();
        mLeftButton.setVisibility(VISIBLE);
        mLeftButton.setText(leftText);
        mLeftButton.setOnClickListener(onClickListener);
    }

    public void setLeftTextButton(String leftText, @ColorRes int color, OnClickListener onClickListener) {
        hideLeftLayoutChild();
        mLeftButton.setVisibility(VISIBLE);
        mLeftButton.setText(leftText);
        mLeftButton.setTextColor(ContextCompat.getColor(getContext(), color));
        mLeftButton.setOnClickListener(onClickListener);
    }

    public void setLeftImageButton(@DrawableRes int leftDrawable, OnClickListener onClickListener) {
        hideLeftLayoutChild();
        mLeftImageButton.setVisibility(VISIBLE);
        mLeftImageButton.setImageResource(leftDrawable);
        mLeftImageButton.setOnClickListener(onClickListener);
    }

    public void setRightTextButton(@StringRes int rightText, OnClickListener onClickListener) {
        hideRightLayoutChild();
        mRightButton.setVisibility(VISIBLE);
        mRightButton.setText(rightText);
        mRightButton.setOnClickListener(onClickListener);
    }

    public void setRightTextButton(String rightText, OnClickListener onClickListener) {
        hideRightLayoutChild();
        mRightButton.setVisibility(VISIBLE);
        mRightButton.setText(rightText);
        mRightButton.setOnClickListener(onClickListener);
    }

    public void setRightTextButton(String rightText, @ColorRes int color, OnClickListener onClickListener) {
        hideRightLayoutChild();
        mRightButton.setVisibility(VISIBLE);
        mRightButton.setText(rightText);
        mRightButton.setTextColor(ContextCompat.getColor(getContext(), color));
        mRightButton.setOnClickListener(onClickListener);
    }

    /**
     * Changes only the enabled state and the color, not visibility, text or listener; the color is
     * applied whatever enabled is, so the caller picks the color that matches the new state.
     */
    public void setRightTextButtonEnabled(boolean enabled, @ColorRes int color) {
        mRightButton.setEnabled(enabled);
        mRightButton.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setRightImageButton(@DrawableRes int rightDrawable, OnClickListener onClickListener) {
        hideRightLayoutChild();
        mRightImageButton.setVisibility(VISIBLE);
        mRightImageButton.setImageResource(rightDrawable);
        mRightImageButton.setOnClickListener(onClickListener);
    }

    /**
     * Getters return the live views, so changes made through them show at once, and later setter
     * calls may overwrite them.
     */
    public Button getLeftButton(){
        return mLeftButton;
    }

    public ImageButton getLeftImageButton() {
        return mLeftImageButton;
    }

    public TextView getRightButton() {
        return mRightButton;
    }

    public ImageButton getRightImageButton() {
        return mRightImageButton;
    }

    public TextView getTitleTextView(){
        return mTitleTextView;
    }

    public TextView getSubTitleTextView() {
        return mSubTitleTextView;
    }

    private void hideLeftLayoutChild() {
        // Children are only hidden, never removed, so getChildCount stays the same for the whole
        // loop.
        for (int i = 0; i < mLeftLayout.getChildCount(); i++) {
            mLeftLayout.getChildAt(i).setVisibility(GONE);
        }
    }

    private void hideRightLayoutChild() {
        for (int i = 0; i < mRightLayout.getChildCount(); i++) {
            mRightLayout.getChildAt(i).setVisibility(GONE);
        }
    }

}
