package com.pelviro.product.page.find;

import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.databinding.FragmentFindBinding;

class MuteClickListener implements View.OnClickListener{
    final FindFragment findFragment;

    MuteClickListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }
    @Override
    public void onClick(View v) {
        if (((FragmentFindBinding) findFragment.mBinding).player.isMute()) {
            ((FragmentFindBinding) findFragment.mBinding).player.setMute(false);
            ((FragmentFindBinding) findFragment.mBinding).ivMute.setImageResource(R.mipmap.unmute);
        } else {
            ((FragmentFindBinding) findFragment.mBinding).player.setMute(true);
            ((FragmentFindBinding) findFragment.mBinding).ivMute.setImageResource(R.mipmap.mute);
        }
    }
}
