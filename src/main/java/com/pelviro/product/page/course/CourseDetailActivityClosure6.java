package com.pelviro.product.page.course;

import android.view.View;

class CourseDetailActivityClosure6 implements View.OnClickListener {
    final CourseDetailActivity activity;

    CourseDetailActivityClosure6(CourseDetailActivity courseDetailActivity) {
        this.activity = courseDetailActivity;
    }

    @Override
    public void onClick(View v) {
        activity.doBuyOperation(false, activity.mActivityThis);
    }
}
