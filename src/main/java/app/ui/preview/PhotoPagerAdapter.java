/*
 * Supplies ViewPager pages that each show one photo, which Glide loads from a URL list into a
 * PhotoView. Pages are created on demand and removed from the container when the pager discards
 * them.
 */
package app.ui.preview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.matisse.photoview.PhotoView;

import java.util.List;

public class PhotoPagerAdapter extends PagerAdapter
{
    public static final String TAG = "c";
    private Activity activity;

    private List<String> photoUrls;

    public PhotoPagerAdapter(List<String> photoUrls, Activity activity) {
        this.photoUrls = photoUrls;
        this.activity = activity;
    }

    @Override
    public int getCount() {

        // A null list is treated as empty, which gives zero pages.
        return photoUrls != null ? photoUrls.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so an identity comparison is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String photoUrl = photoUrls.get(position);
        PhotoView imageView = new PhotoView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Glide loads the image asynchronously into the view, with the request tied to the
        // activity's lifecycle.
        Glide.with(activity)
                .load(photoUrl)
                .into(imageView);


        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the PhotoView returned by instantiateItem, so the cast to View holds.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager drop and recreate every page after
        // notifyDataSetChanged, so changed list contents are shown.
        return POSITION_NONE;
    }
}
