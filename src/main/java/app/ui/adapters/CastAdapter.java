/*
 * Shows a paged list of cast members as rows with a profile image, loaded through ViewUtils, and a
 * name, and opens the cast details screen when a row is tapped. Rows are diffed by DIFF_CALLBACK,
 * built in onCreateViewHolder from item_popular_casters and filled in onBindViewHolder. A scroll
 * listener added on attach and lastAnimatedPosition together decide how each row's entrance
 * animation is requested.
 */
package app.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import org.jetbrains.annotations.NotNull;

import pagination.BasePagedAdapter;

import credits.CastModel;
import util.ItemAnimations;
import app.util.ViewUtils;

public final class CastAdapter extends BasePagedAdapter {
    /**
     * Passed to the paged base class so list updates are diffed; contents compare with
     * CastModel.equals, so a row rebinds only when that method reports a change.
     */
    public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback() {
        @Override
        @SuppressLint({"DiffUtilEquals"})
        public final boolean areContentsTheSame(Object obj, @NotNull Object obj3) {
            return ((CastModel) obj).equals((CastModel) obj3);
        }

        @Override
        public final boolean areItemsTheSame(Object obj, Object obj3) {
            CastModel castModel = (CastModel) obj;
            CastModel oldItem = (CastModel) obj3;
            return String.valueOf(castModel.getId()).equals(oldItem.getId());
        }
    };
    public final int animationResId;
    public final Context context;
    /**
     * Starts true and is cleared by the scroll listener from onAttachedToRecyclerView on the first
     * scroll state change. This class never sets it back, so only rows bound before any scroll
     * pass their position to the animation; later rows pass -1.
     */
    public boolean animateItems = true;
    /**
     * Furthest position animated so far; starting at -1 lets position 0 qualify on its first bind.
     */
    public int lastAnimatedPosition = -1;

    public CastAdapter(FragmentActivity activity, int animationResId) {
        super(DIFF_CALLBACK);
        this.context = activity;
        this.animationResId = animationResId;
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // A new listener is added on every attach, and each one only clears animateItems.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(@NotNull RecyclerView recyclerView2, int newState) {
                CastAdapter.this.animateItems = false;
                super.onScrollStateChanged(recyclerView2, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastViewHolder viewHolder = (CastViewHolder) holder;
        CastModel castModel = (CastModel) getItem(position);
        // A null item leaves the row's views and click listener as they were.
        if (castModel != null) {
            ImageView imageView = viewHolder.imageView;
            Context ctx = this.context;
            String poster = castModel.getProfileImage();
            ViewUtils.loadImage(ctx, imageView, poster);
            View view = viewHolder.itemView;
            // Animates only positions beyond the furthest one already animated: after binding 0
            // through 5, scrolling back to 3 skips the animation, while binding 6 animates and
            // moves the marker to 6.
            if (position > this.lastAnimatedPosition) {
                ItemAnimations.animate(view, this.animateItems ? position : -1, this.animationResId);
                this.lastAnimatedPosition = position;
            }
            viewHolder.titleView.setText(castModel.getName());
            // Kind 0 in ItemClickHandler starts CastDetailsActivity from this adapter's context,
            // with the model under the extra "cast".
            viewHolder.rootLayout.setOnClickListener(new ItemClickHandler(0, this, castModel));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_popular_casters, viewGroup, false);
        return new CastViewHolder(view);
    }

    public static final class CastViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout rootLayout;
        public final TextView titleView;

        public final ImageView imageView;

        public CastViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.casttitle);
            this.imageView = (ImageView) view.findViewById(R.id.itemCastImage);
            this.rootLayout = (LinearLayout) view.findViewById(R.id.rootLayout);
        }
    }
}
