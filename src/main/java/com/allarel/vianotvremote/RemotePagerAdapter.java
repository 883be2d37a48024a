package com.allarel.vianotvremote;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Shows each remote fragment of a list as one page, in the list's order.
 */
class RemotePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> remotes;

    RemotePagerAdapter(FragmentManager fragmentManager, List<Fragment> remotes) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.remotes = remotes;
    }

    @Override
    public Fragment getItem(int position) {
        return remotes.get(position);
    }

    @Override
    public int getCount() {
        return remotes.size();
    }
}
