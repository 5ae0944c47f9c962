package com.chen.mobile.widget;

import android.widget.SectionIndexer;

/**
 * A SectionIndexer over a list sorted by section, built from each section's item count.
 */
public class MySectionIndexer implements SectionIndexer {

    private final String[] sections;
    private final int[] counts;
    private final int[] positions;
    private final int total;

    public MySectionIndexer(String[] sections, int[] counts) {
        if (sections == null || counts == null || sections.length != counts.length) {
            throw new IllegalArgumentException("sections and counts must have the same length");
        }
        this.sections = sections;
        this.counts = counts;
        this.positions = new int[counts.length];
        int position = 0;
        for (int i = 0; i < counts.length; i++) {
            positions[i] = position;
            position += counts[i];
        }
        this.total = position;
    }

    @Override
    public Object[] getSections() {
        return sections;
    }

    /** The first position of the section, or -1 if it is out of range or empty. */
    @Override
    public int getPositionForSection(int section) {
        if (section < 0 || section >= sections.length || counts[section] <= 0) {
            return -1;
        }
        return positions[section];
    }

    /** The section holding the position, or -1 if the position is out of range. */
    @Override
    public int getSectionForPosition(int position) {
        if (position < 0 || position >= total) {
            return -1;
        }
        for (int i = sections.length - 1; i >= 0; i--) {
            if (counts[i] > 0 && positions[i] <= position) {
                return i;
            }
        }
        return -1;
    }
}
