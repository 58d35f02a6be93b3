// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): a title that can tell where its
// content (its text) lies, in its parent's coordinates, so indicators can wrap the text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
