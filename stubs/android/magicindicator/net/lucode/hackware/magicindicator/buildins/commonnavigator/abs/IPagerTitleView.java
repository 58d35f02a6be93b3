// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): one tab title of a
// CommonNavigator. The navigator tells it when it becomes (de)selected and, while the pager
// scrolls, how far it is being left or entered (0..1).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
