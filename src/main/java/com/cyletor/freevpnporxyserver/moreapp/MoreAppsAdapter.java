/*
 * Binds a list of app entries to grid cells. Each cell is inflated from moreapps_item and shows
 * the entry's name and an icon that Glide loads from the entry's icon value. A tap opens the Play
 * Store details page for the entry's package name. The adapter keeps the list reference it was
 * given, not a copy, and reads it on every bind and count, so changes to that list show only after
 * the adapter is notified.
 */
package com.cyletor.freevpnporxyserver.moreapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyletor.freevpnporxyserver.R;

import java.util.List;

/**
 * One grid cell per app: its icon and name; a tap opens the app's store page.
 */
public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.AppViewHolder> {
    /**
     * The activity is the inflater context, the context Glide loads for, and the starter of the
     * store intent.
     */
    public final Activity activity;
    public final List<MoreAppList.DATum> apps;

    public MoreAppsAdapter(Activity activity, List<MoreAppList.DATum> apps) {
        this.activity = activity;
        this.apps = apps;
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.moreapps_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        MoreAppList.DATum app = apps.get(position);
        holder.name.setText(app.name);
        Glide.with(activity).load(app.icon).into(holder.icon);
        // The listener is set again on every bind, so a recycled holder opens the store page of
        // the entry now bound to it, not of an earlier one.
        holder.itemView.setOnClickListener(view -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.packageName))));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Finds the icon and name views once per inflated cell, so binds do not search the view tree
     * again.
     */
    public static class AppViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public AppViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.app_icon);
            name = itemView.findViewById(R.id.app_name);
        }
    }
}
