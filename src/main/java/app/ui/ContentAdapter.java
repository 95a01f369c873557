/*
 * Binds Movie rows into ItemContentBinding views for a RecyclerView. The `items` and `context`
 * fields are public and set from outside, and a null `items` list counts as empty. Every
 * ContentViewHolder hands the shared ImageLoader to its binding. It also writes the current
 * display-option setting into that loader when the holder is created. On bind, the item's type
 * string decides the title and the click and long-click listeners. Every view the adapter can show
 * or hide is set explicitly, because recycled rows keep their earlier state.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.R;

import databinding.ItemContentBinding;
import app.util.ViewUtils;

import java.util.List;
import java.util.Locale;

/**
 * Adaptador para la lista de películas/series/animes.
 *
 * Lógica en onBindViewHolder:
 * 1. Si el idioma es RTL → fondo de etiqueta diferente
 * 2. Según el tipo ("movie", "serie", "anime") asigna click y long click
 * 3. Valoración mostrada en estrellas (la mitad del valor) y en texto
 * 4. Carga del póster con ViewUtils.loadImage
 */
public final class ContentAdapter extends RecyclerView.Adapter {

    /**
     * Source of the display option that each new holder reads.
     */
    public final core.AppContext settings;
    /**
     * One ImageLoader shared by every holder's binding, including its displayOption flag.
     */
    public final zf.ImageLoader callback;
    public List<model.Movie> items;
    /**
     * Read at bind time for image loading and by the long-click Toast listeners, but never
     * assigned by this class.
     */
    public Context context;

    public ContentAdapter(core.AppContext settings, zf.ImageLoader callback) {
        super();

        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        if (this.items != null) {
            return this.items.size();
        }
        return 0;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        var contentViewHolder = (ContentViewHolder) viewHolder;
        // Equals this adapter, because the holder is an inner class of the adapter that created
        // it.
        var adapter = contentViewHolder.outer;

        var listItem = adapter.items.get(position);


        boolean rtl = ViewUtils.isRtl(Locale.getDefault());
        final ItemContentBinding contentBinding = contentViewHolder.binding;

        if (rtl) {
            contentBinding.label.setBackgroundResource(R.drawable.bg_label_rtl);
        }
        // Visibility is set in both branches, so a recycled row never keeps a stale subtitle.
        if (listItem.getSubtitle() != null) {
            contentBinding.subtitle.setText(listItem.getSubtitle());
            contentBinding.subtitle.setVisibility(View.VISIBLE);
        } else {
            contentBinding.subtitle.setVisibility(View.GONE);
        }

        String mediaType = listItem.getType();
        // The new-episodes badge is hidden first and shown again only for "serie" or "anime" items
        // whose getNewEpisodes() is 1.
        contentBinding.newEpisodes.setVisibility(View.GONE);
        // Any type other than these three strings sets neither the title nor the click listeners
        // in this method.
        if ("movie".equals(mediaType)) {

            // In mode 0, ItemInfoLongClickListener toasts getOriginalTitle() through this holder's
            // adapter context. It returns false, so the long press is not consumed.
            contentBinding.rootLayout.setOnLongClickListener(new ItemInfoLongClickListener(contentViewHolder, listItem, 0));
            contentBinding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.billingagreements.view.customview.a_2(4, contentViewHolder, listItem));

            contentBinding.title.setText(listItem.getTitle());

        } else if ("serie".equals(mediaType)) {

            contentBinding.title.setText(listItem.getTitle());

            contentBinding.rootLayout.setOnLongClickListener(new ItemLongClickListener(contentViewHolder, listItem, 1));
            contentBinding.rootLayout.setOnClickListener(new com.paypal.pyplcheckout.home.view.adapters.a_2(8, contentViewHolder, listItem));

            if (listItem.getNewEpisodes() == 1) {
                contentBinding.newEpisodes.setVisibility(View.VISIBLE);
            }
        } else if ("anime".equals(mediaType)) {

            contentBinding.title.setText(listItem.getTitle());

            contentBinding.rootLayout.setOnLongClickListener(new LongClickToastListener(contentViewHolder, listItem, 1));
            contentBinding.rootLayout.setOnClickListener(new app.listeners2.ClickActionListener(4, contentViewHolder, listItem));
            if (listItem.getNewEpisodes() == 1) {
                contentBinding.newEpisodes.setVisibility(View.VISIBLE);
            }
        }


        if (listItem.getPremium() == 1) {
            contentBinding.premium.setVisibility(View.VISIBLE);
        } else {
            contentBinding.premium.setVisibility(View.GONE);
        }

        // The 0–10 vote average is halved for the five-star bar, so 7.4 gives 3.7 stars, while the
        // text shows the raw 7.4.
        contentBinding.ratingBar.setRating(listItem.getVoteAverage() / 2.0F);
        String ratingText = String.valueOf(listItem.getVoteAverage());
        contentBinding.rating.setText(ratingText);

        String imagedb = listItem.getPosterPath();
        ViewUtils.loadImage(adapter.context, contentBinding.poster, imagedb);

        contentBinding.label.setText(listItem.getLabel());


    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        var inflater = LayoutInflater.from(parent.getContext());

        var contentBinding = ItemContentBinding.inflate(inflater, parent);

        var viewHolder = new ContentViewHolder(contentBinding);

        return viewHolder;


    }


    /**
     * RecyclerView.ViewHolder para ContentAdapter.
     * Binding: ItemContentBinding
     */
    public final class ContentViewHolder extends
            RecyclerView.ViewHolder {
        public final static int TYPE = 0;
        // Adaptador que creó este holder.
        public final ContentAdapter outer = ContentAdapter.this;
        /**
         * The names this$0 and adapter are further aliases of the enclosing adapter, identical to
         * outer.
         */
        public final ContentAdapter this$0 = ContentAdapter.this;
        public final ContentAdapter adapter = ContentAdapter.this;
        public final ItemContentBinding binding;

        public ContentViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.setImageLoader(ContentAdapter.this.callback);

            // Only the value 1 enables the option. Because displayOption lives on the shared
            // loader, the most recently created holder's reading applies to every row.
            boolean enabled = ContentAdapter.this.settings.getSettings().getDisplayOption() == 1;
            ContentAdapter.this.callback.displayOption.set(enabled);
        }
    }
}
