/*
 * Binds each notice category row. The bean goes to the data-binding layout, and then the count
 * badge, last-notice time, icon and bottom line are set by hand. The time string is parsed in one
 * pattern and shown in a shorter one, and an empty or unparseable time shows as blank.
 */
package com.pelviro.product.page.my.notice;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseSingleBindingAdapter;
import com.pelviro.product.databinding.ItemNoticeBinding;
import com.pelviro.product.entity.NoticeBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;

public class NoticeAdapter extends BaseSingleBindingAdapter<NoticeBean, ItemNoticeBinding> {


    public NoticeAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_notice;
    }

    @Override
    protected void onBindItem(ItemNoticeBinding binding, int position) {
        NoticeBean noticeBean = mItems.get(position);
        binding.setNotice(noticeBean);
        binding.executePendingBindings();
        // INVISIBLE rather than GONE keeps the badge's space, so rows line up whether or not they
        // have a count.
        binding.tvMsgCount.setVisibility(noticeBean.getNoticeCount() > 0 ? View.VISIBLE : View.INVISIBLE);
        if (!TextUtils.isEmpty(noticeBean.getLastNoticeTime())) {
            try {
                // Expects "yyyy-MM-dd HH:mm:ss". The parsed millis are then formatted again with
                // year, month and day only, so the time of day is dropped.
                long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(noticeBean.getLastNoticeTime()).getTime();
                SimpleDateFormat sdf=new SimpleDateFormat("yyyy年MM月dd");
                String s = sdf.format(time);
                binding.tvMsgTime.setText(s);
            } catch (ParseException e) {
                // A bad time string clears the text, so a recycled row never keeps an earlier
                // row's time.
                binding.tvMsgTime.setText("");
                e.printStackTrace();
            }
        } else {
            binding.tvMsgTime.setText("");
        }
        binding.ivMsg.setImageResource(noticeBean.getIcon());
        // Hide the divider below the last item
        if (position==getItemCount()-1){
            // Both branches are needed because rows are recycled: a view that was once the last
            // row would otherwise keep its line hidden.
            binding.viewLine.setVisibility(View.GONE);
        }else {
            binding.viewLine.setVisibility(View.VISIBLE);
        }
    }
}
