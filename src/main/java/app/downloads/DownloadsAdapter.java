package app.downloads;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.cast.CastHelper;
import app.util.ViewUtils;
import core.AppContext;
import episodes.EpisodeItem;
import model.Movie;

/**
 * The download links of a title, one row each (server and quality). A click on a row downloads its
 * link to the device; the download chooser's rows hand the link to a download manager app instead.
 */
public class DownloadsAdapter extends RecyclerView.Adapter<DownloadsAdapter.DownloadTask> {

    public final Context context;
    public final Movie movie;
    public final AppContext appContext;
    public final AppContext settingsManager;
    /** The resolver of the embed link being downloaded; a new one is made for each such link. */
    public CastHelper castHelper;
    public List<EpisodeItem> items = new ArrayList<>();

    public DownloadsAdapter(Context context, Movie movie, AppContext appContext) {
        this.context = context;
        this.movie = movie;
        this.appContext = appContext;
        this.settingsManager = appContext;
    }

    /** Shows these links, replacing the ones shown. */
    public void setItems(List<EpisodeItem> links) {
        this.items = links != null ? new ArrayList<>(links) : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public DownloadTask onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = ViewUtils.dpToPx(parent.getContext(), 12);
        text.setPadding(pad, pad, pad, pad);
        return new DownloadTask(this, text);
    }

    @Override
    public void onBindViewHolder(DownloadTask holder, int position) {
        EpisodeItem item = items.get(position);
        String server = item.getServer() != null ? item.getServer() : "";
        // The link's quality and language tell the rows of one server apart.
        String label = item.getLabel() != null ? item.getLabel() : item.getQuality() + "p " + item.getLang();
        holder.text.setText(label.isEmpty() ? server : server + " - " + label);
        holder.text.setOnClickListener(new app.listeners2.ClickActionListener(7, holder, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** One link's row. */
    public static class DownloadTask extends RecyclerView.ViewHolder {

        public final DownloadsAdapter outer;
        public final DownloadsAdapter parent;
        public final TextView text;

        public DownloadTask(DownloadsAdapter adapter, TextView text) {
            super(text);
            this.outer = adapter;
            this.parent = adapter;
            this.text = text;
        }

        /** Downloads url, the item's link (or what it resolved to), to the device. */
        public void startDownload(EpisodeItem item, String url) {
            ViewUtils.downloadMedia(outer.context, url, outer.movie, outer.appContext);
        }

        /** The download sheet's "with the app" row: the same as startDownload. */
        public void download(EpisodeItem item, String url) {
            startDownload(item, url);
        }
    }
}
