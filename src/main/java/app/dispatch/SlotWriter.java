package app.dispatch;

import java.util.List;

import markers.Marker;

/** Walks a list of groups, each holding a marker or null; currentGroup is the cursor. */
public final class SlotWriter {
    public final List<Marker> groups;
    public int currentGroup;

    public SlotWriter(List<Marker> groups) {
        this.groups = groups;
    }

    public int indexOf(Anchor anchor) {
        return anchor.location;
    }

    public void advanceBy(int amount) {
        currentGroup += amount;
    }
}
