// Stand-in for hedgehog's RatingBar (com.hedgehog.ratingbar:app is not served): five star children; tapping the n-th rates n.
package com.hedgehog.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {
    /**
     * The star count is fixed at five and no XML attributes are read, unlike the library's
     * RatingBar, which takes its star count and images from attributes.
     */
    private static final int STAR_COUNT = 5;
    private OnRatingChangeListener onRatingChangeListener;
    private float starCount;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = new ImageView(context);
            star.setOnClickListener(v -> {
                setStar(indexOfChild(v) + 1);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(starCount);
                }
            });
            addView(star);
        }
        setStar(0);
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public void setStar(float starCount) {
        this.starCount = Math.max(0, Math.min(STAR_COUNT, starCount));
        for (int i = 0; i < STAR_COUNT; i++) {
            ImageView star = (ImageView) getChildAt(i);
            star.setSelected(i < this.starCount);
            star.setImageResource(i < this.starCount ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }
}
