/*
 * Binds each message row by handing the message's notificationVO, not the MsgBean itself, to the
 * item layout's data binding.
 */
package com.pelviro.product.page.my.notice.msg;

import android.content.Context;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemMsgBinding;
import com.pelviro.product.entity.MsgBean;

public class MsgAdapter extends BaseSingleBindingAdapter<MsgBean, ItemMsgBinding> {

    public MsgAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_msg;
    }

    @Override
    protected void onBindItem(ItemMsgBinding binding, int position) {

        binding.setMsg(mItems.get(position).getNotificationVO());
        // Runs the pending binding at once, so a recycled row shows the new message before it is
        // drawn rather than on a later frame.
        binding.executePendingBindings();

    }
}
