package com.google.android.material.snackbar;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sellevan.ui.animes.AnimeDetailsActivity;
import com.sellevan.ui.casts.CastDetailsActivity;

import app.ui.CasterListAdapter;
import app.ui.TopTenAdapter;
import credits.CastModel;
import model.Movie;

/**
 * Click callbacks chosen by kind: a cast member's card in the casters list (5) opens that
 * member's screen.
 */
public final class a_2 implements View.OnClickListener {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object target, Object extra) {
        this.a = kind;
        this.b = target;
        this.c = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (this.a) {
            case 5: {
                CasterListAdapter.CasterViewHolder holder = (CasterListAdapter.CasterViewHolder) this.b;
                Context context = holder.itemView.getContext();
                Intent intent = new Intent(context, CastDetailsActivity.class);
                intent.putExtra("cast", (CastModel) this.c);
                context.startActivity(intent);
                return;
            }
            case 6: {
                // An anime row of the top ten opens the anime's details screen.
                TopTenAdapter.TopTenViewHolder holder = (TopTenAdapter.TopTenViewHolder) this.b;
                Context context = holder.owner.context;
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", (Movie) this.c);
                context.startActivity(intent);
                return;
            }
            default:
                throw new IllegalArgumentException("Unknown click kind " + this.a);
        }
    }
}
