/*
 * Click handler for a knowledge card's collect toggle. It calls cancel when the bean is already
 * collected and collect otherwise, passing the bind-time position. It changes no state itself, so
 * the card's icon only changes when the card is rebound.
 */
package com.pelviro.product.page.course;

import android.view.View;

import com.pelviro.product.entity.KnowBean;

class ToggleCollectClickListener implements View.OnClickListener {
    final KnowledgeCardAdapter adapter;
    final KnowBean knowBean;
    final int position;

    ToggleCollectClickListener(KnowledgeCardAdapter adapter, KnowBean knowBean, int position) {
        this.adapter = adapter;
        this.knowBean = knowBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnKnowListener != null)
            if (knowBean.isCollect()) {
                adapter.mOnKnowListener.cancel(knowBean, position);
            } else {
                adapter.mOnKnowListener.collect(knowBean, position);
            }
    }

}
