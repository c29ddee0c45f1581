// Stand-in for ChipsLayoutManager: the gravity of each chip inside its row.
package com.beloo.widget.chipslayoutmanager.gravity;

public interface IChildGravityResolver {
    int getItemGravity(int position);
}
