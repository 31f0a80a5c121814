package com.pelviro.product.page.course.viewmodel;

import com.pelviro.product.common.net.exception.ServiceException;
import com.pelviro.product.common.net.rxjava.HttpSubscriber;

class CourseViewModelClosure14 extends HttpSubscriber<Integer> {
    final CourseViewModel viewModel;

    CourseViewModelClosure14(CourseViewModel viewModel) {
        this.viewModel = viewModel;

    }

    @Override
    public void onResponse(Integer data) {
        viewModel.showData.setValue(data);


    }

    @Override
    public void onFailed(ServiceException e) {
        viewModel.showData.setValue(0);


    }
}
