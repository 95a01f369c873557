/*
 * Shows subtitle tracks in a RecyclerView, one row per Track, labelled with the track's language.
 * Each bind hands the holder, the track and its file, language and id to a TrackClickListener
 * attached to the row's title. The tracks field stays null until it is set, and the count treats
 * null as empty.
 */
package ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ed.ItemLinkBinding;
import app.listeners.TrackClickListener;
import subtitles.Track;

import java.util.List;

public final class TrackAdapter extends RecyclerView.Adapter<TrackAdapter.TrackViewHolder> {
    public LinkListener handler;

    public Context context;

    public List<Track> tracks;
    public String language;

    public class TrackViewHolder extends RecyclerView.ViewHolder {
        public final TrackAdapter outer = TrackAdapter.this;
        public final ItemLinkBinding binding;
        public static final int viewType = 0;

        public TrackViewHolder(final ItemLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public TrackViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemLinkBinding binding = ItemLinkBinding.inflate(layoutInflater, parent);

        return new TrackViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final TrackViewHolder holder, final int position) {
        final Track track = tracks.get(position);

        // The id, language and file are read once here and given to the listener as they are at
        // bind time, along with the track itself.
        String srId = track.getId();
        String lang = track.getLanguage();
        String file = track.getFile();

        ItemLinkBinding binding = holder.binding;
        binding.title.setText(track.getLanguage());

        View.OnClickListener listener =
                new TrackClickListener(holder, track, file, lang, srId, 1);
        binding.title.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        // The field is read once, so the null check and the size use the same list.
        List<Track> list = tracks;
        return list != null ? list.size() : 0;
    }
}
