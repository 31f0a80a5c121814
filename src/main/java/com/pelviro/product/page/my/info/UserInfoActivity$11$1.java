package com.pelviro.product.page.my.info;

import com.pelviro.product.entity.AreaBean;

class UserInfoActivity$11$1 implements UserInfoActivity.onSelectListener {
    final UserInfoActivity$11 regionClickListener;

    UserInfoActivity$11$1(UserInfoActivity$11 regionClickListener) {
        this.regionClickListener = regionClickListener;
    }

    @Override
    public void onSelect(AreaBean province, AreaBean city) {
        if (!(province == null || city == null)) {
            regionClickListener.activity.mBinding.tvRegion.setText(province.getTitle() + "," + city.getTitle());
            regionClickListener.activity.mProvinceId = province.getKey();
            regionClickListener.activity.mCityId = city.getKey();
        }
    }
}
