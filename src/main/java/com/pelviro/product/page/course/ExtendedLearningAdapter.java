/*
 * Binds a list of extended-learning items as three row kinds, chosen by each bean's type: 1 for
 * books, 2 for audio, and any other value for articles. getItemViewType passes the bean's type
 * through unchanged, getItemLayout maps it to a layout, and onBindItem casts the binding to the
 * matching generated class, so all three must keep the same mapping or the cast throws. A full
 * bind fills the cover, label, author, title and description. A payload bind only updates the play
 * icon on audio rows.
 */
package com.pelviro.product.page.course;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelviro.product.R;
import com.pelviro.product.common.adapter.BaseBindingViewHolder;
import com.pelviro.product.common.adapter.BaseMultiBindingAdapter;
import com.pelviro.product.common.util.DensityUtil;
import com.pelviro.product.common.util.FileLog;
import com.pelviro.product.common.util.FrescoUtils;
import com.pelviro.product.databinding.ItemExendedLearningArticleBinding;
import com.pelviro.product.databinding.ItemExendedLearningAudioBinding;
import com.pelviro.product.databinding.ItemExendedLearningBookBinding;
import com.pelviro.product.entity.ExtensionBean;

import java.util.List;

public class ExtendedLearningAdapter extends BaseMultiBindingAdapter<ExtensionBean, ViewDataBinding> {
    public ExtendedLearningAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type number becomes the view type, so any value other than 1 or 2 falls to the
        // article layout.
        return mItems.get(position).getType();
    }

    @Override
    protected void onBindItem(BaseBindingViewHolder<ViewDataBinding> holder, int position) {
        ExtensionBean extensionBean = mItems.get(position);
        // The book cast below only holds because getItemLayout gave type 1 the book layout.
        if (getItemViewType(position) == 1) {//书籍
            ItemExendedLearningBookBinding book = (ItemExendedLearningBookBinding) holder.getBinding();
            book.executePendingBindings();
            // 22 dp is converted to pixels for the current screen density before it is passed to
            // FrescoUtils with the cover URL.
            FrescoUtils.showfilletPic(extensionBean.getCoverUrl(), book.ivBg, DensityUtil.dipToPx(mContext, 22));
            book.tvLabel.setText(R.string.book);
            // Books and audio put the author into their own format strings, while articles show
            // the bare author name.
            book.tvAuthorName.setText(String.format(getString(R.string.format_course_author_book), extensionBean.getAuthor()));
            book.tvTitle.setText(extensionBean.getTitleCn());
            book.tvDes.setText(extensionBean.getReason());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) book.getRoot().getLayoutParams();
            // Only the first row gets a 20 dp left margin. The else branch resets it to 0 because
            // a recycled view keeps the margin from the row it last showed.
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 20);
            } else {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 0);
            }
            if (mItemClickListener != null) {
                // Book and article rows are clickable over the whole card, and the bean and
                // bind-time position are handed to the listener.
                addClick(book.getRoot(), view -> mItemClickListener.onItemClick(extensionBean, position));
            }
        } else if (getItemViewType(position) == 2) {//音频
            ItemExendedLearningAudioBinding audio = (ItemExendedLearningAudioBinding) holder.getBinding();
            audio.executePendingBindings();
            FrescoUtils.showfilletPic(extensionBean.getCoverUrl(), audio.ivBg, DensityUtil.dipToPx(mContext, 22));
            audio.tvLabel.setText(R.string.audio);
            audio.tvAuthorName.setText(String.format(getString(R.string.format_course_author_voice), extensionBean.getAuthor()));
            audio.tvTitle.setText(extensionBean.getTitleCn());
            // The length is shown as-is followed by " s", so a length of 95 reads "95 s".
            audio.tvDes.setText(String.format("%s s", extensionBean.getAudioLength()));
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) audio.getRoot().getLayoutParams();
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 20);
            } else {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 0);
            }
            if (mItemClickListener != null) {
                // On audio rows only the play-status icon is clickable, not the whole card.
                addClick(audio.ivPlayStatus, view -> mItemClickListener.onItemClick(extensionBean, position));
            }
        } else { //文章
            ItemExendedLearningArticleBinding article = (ItemExendedLearningArticleBinding) holder.getBinding();
            article.executePendingBindings();
            FrescoUtils.showfilletPic(extensionBean.getCoverUrl(), article.ivBg, DensityUtil.dipToPx(mContext, 22));
            article.tvLabel.setText(R.string.article);
            article.tvAuthorName.setText(extensionBean.getAuthor());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) article.getRoot().getLayoutParams();
            if (position == 0) {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 20);
            } else {
                layoutParams.leftMargin = DensityUtil.dipToPx(mContext, 0);
            }
            article.tvTitle.setText(extensionBean.getTitleCn());
            article.tvDes.setText(extensionBean.getReason());
            if (mItemClickListener != null) {
                addClick(article.getRoot(), view -> mItemClickListener.onItemClick(extensionBean, position));
            }
        }
    }

    /**
     * An empty payload list means a full rebind. Otherwise the first payload is taken as the play
     * state, and only the audio row's play icon is touched, leaving the cover and text as they
     * were.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseBindingViewHolder<ViewDataBinding> holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        if (payloads.isEmpty()) {
            FileLog.i(TAG, "onBindViewHolder:");
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be a Boolean or the cast throws. Book
            // and article rows ignore it.
            boolean isPlay = (boolean) payloads.get(0);
            if (getItemViewType(position)==2){
                ItemExendedLearningAudioBinding audio = (ItemExendedLearningAudioBinding) holder.getBinding();
                FileLog.i(TAG, "onBindViewHolder: payloads:" + isPlay + "position:" + position);
                audio.ivPlayStatus.setSelected(isPlay);
            }
        }
    }

    @Override
    protected int getItemLayout(int viewType) {
        // Must match the type checks in onBindItem and in the payload bind.
        if (viewType == 1) {
            return R.layout.item_exended_learning_book;
        } else if (viewType == 2) {
            return R.layout.item_exended_learning_audio;
        } else {
            return R.layout.item_exended_learning_article;
        }
    }
}
