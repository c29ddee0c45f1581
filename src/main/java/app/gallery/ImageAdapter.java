/*
 * Shows a list of ImageAppDto images, each loaded by Glide from its source URL into a zoomable
 * view set to fit the screen. A long press puts that image's URL alone into selectedUrls and asks
 * XXPermissions for the storage-write permission. Once the permission is granted, it starts the
 * PhotoService component in this app's package with the list as the "list" extra. If the
 * permission is denied or not fully granted, XXPermissions.startPermissionActivity is called
 * instead. The context must be an Activity for the permission request.
 */
package app.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.xx.common.entity.ImageAppDto;

import app.databinding2.LongImageBinding;

import it.sephiroth.android.library.imagezoom.ImageViewTouchBase;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<ImageAppDto> images;
    /**
     * Created on the first long press and cleared on each later one, so after a press it holds
     * exactly the one URL just pressed.
     */
    private ArrayList<String> selectedUrls;

    public ImageAdapter(Context context, List<ImageAppDto> images) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return images==null?0: images.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImageAdapter.ImageViewHolder holder, int position) {
        ImageAppDto image = images.get(position);
        // Both callbacks return false, which lets Glide go on updating the target itself after
        // success or failure.
        Glide.with(context).load(image.getSourceUrl()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }
        }).into(holder.binding.longImage);

    }

    @NonNull
    @Override
    public ImageAdapter.ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final LongImageBinding binding = LongImageBinding.inflate(inflater,parent,false);
        // FIT_TO_SCREEN makes each image start out scaled to fit the view.
        binding.longImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        final ImageAdapter.ImageViewHolder holder = new ImageAdapter.ImageViewHolder(binding);
        // The listener is attached once per holder; the position is read at press time so the URL
        // matches the row currently bound.
        binding.longImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getAdapterPosition();
                if(selectedUrls==null){
                    selectedUrls = new ArrayList<>();
                }else{
                    selectedUrls.clear();
                }
                selectedUrls.add(images.get(position).getSourceUrl());
                requestStorageAndStart(selectedUrls);
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });
        return holder;
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private LongImageBinding binding;

        public ImageViewHolder(@NonNull LongImageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }


    /**
     * 申请权限后执行
     */
    private void requestStorageAndStart(ArrayList<String> selectedUrls) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The cast requires the adapter to be built with an Activity context, which
        // XXPermissions.with takes.
        XXPermissions.with((Activity) context).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // The service starts only when every requested permission is granted; otherwise
                // the user is sent to the permission screen.
                if(allGranted){
                    Intent intent = new Intent();
                    // The service is named explicitly by this app's package plus a fixed class
                    // name, so no intent filter is needed to reach it.
                    ComponentName componentName = new ComponentName(context.getPackageName(),
                            "com.xx.module.club365.photo.PhotoService");
                    intent.setComponent(componentName);
                    // The selected URLs go under the extra key "list".
                    intent.putStringArrayListExtra("list", selectedUrls);
                    context.startService(intent);
                }else{
                    XXPermissions.startPermissionActivity(context, permissions);
                }
            }

            @Override
            public void onDenied(List<String> permissions,boolean never) {
                // A denial sends the user to the permission screen whatever the never flag says.
                XXPermissions.startPermissionActivity(context, permissions);
            }

        });
    }

}
