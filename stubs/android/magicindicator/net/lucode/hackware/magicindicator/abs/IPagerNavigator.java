// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): what a MagicIndicator drives.
// The indicator forwards the pager's callbacks to its navigator and tells it when it is attached
// or detached.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called when the navigator becomes a MagicIndicator's navigator: build the views. */
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void notifyDataSetChanged();
}
