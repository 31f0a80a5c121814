/*
 * Click handler that toggles the mute state of the FindFragment player and swaps the mute icon to
 * match.
 */
package com.pelviro.product.page.find;

import android.view.View;

import com.pelviro.product.R;

class MuteClickListener implements View.OnClickListener{
    final FindFragment findFragment;

    MuteClickListener(FindFragment findFragment) {
        this.findFragment = findFragment;
    }
    @Override
    public void onClick(View v) {
        // The player's own mute state is read on each click instead of a local flag, so every
        // toggle starts from what the player reports.
        if (findFragment.mBinding.player.isMute()) {
            findFragment.mBinding.player.setMute(false);
            findFragment.mBinding.ivMute.setImageResource(R.mipmap.unmute);
        } else {
            findFragment.mBinding.player.setMute(true);
            findFragment.mBinding.ivMute.setImageResource(R.mipmap.mute);
        }
    }
}
