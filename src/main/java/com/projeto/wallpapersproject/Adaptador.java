/*
 * Gives a RecyclerView one cell per string in links. Each cell is inflated empty and, once bound
 * to a position, shows the image Picasso loads from that string.
 */
package com.projeto.wallpapersproject;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

/** One cell a link, showing that link's picture. */
public class Adaptador extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final String[] links;

    public Adaptador(Context context, String[] links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty subclass; the layout's root must be an ImageView
        // for the cast in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Picasso.with(context).load(links[position]).into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        return links.length;
    }
}
