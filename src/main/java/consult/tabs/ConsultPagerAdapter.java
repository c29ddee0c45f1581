/*
 * Feeds a ViewPager2 from a fixed list of fragments, one page per entry; each entry's value is the
 * fragment, and its key is not read here.
 */
package consult.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public class ConsultPagerAdapter extends FragmentStateAdapter {

    private List<KeyValueAppDto<String, Fragment>> pages;

    public ConsultPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<KeyValueAppDto<String, Fragment>> pages) {
        super(fragmentActivity);
        this.pages = pages;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored fragment instance for the position rather than constructing a new
        // one.
        return pages.get(position).getValue();
    }

    @Override
    public int getItemCount() {
        return this.pages.size();
    }
}
