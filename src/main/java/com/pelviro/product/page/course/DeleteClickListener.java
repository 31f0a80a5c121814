/*
 * Click handler for a knowledge card's delete button. It holds the adapter, the bean and the
 * bind-time position, and passes them to the adapter's delete callback, doing nothing while no
 * listener is set.
 */
package com.pelviro.product.page.course;

import android.view.View;

import com.pelviro.product.entity.KnowBean;

class DeleteClickListener implements View.OnClickListener {
    final KnowledgeCardAdapter adapter;
    final KnowBean knowBean;
    final int position;

    DeleteClickListener(KnowledgeCardAdapter adapter, KnowBean knowBean, int position) {
        this.adapter = adapter;
        this.knowBean = knowBean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mOnKnowListener != null)
            adapter.mOnKnowListener.delete(knowBean, position);
    }
}
