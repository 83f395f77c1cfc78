package changes;

/** Records into changeList; enabled is the implicit root start, recorded before the first entry. */
public final class ChangeListWriter {
    public ChangeList changeList;
    public boolean enabled = true;

    public ChangeListWriter(ChangeList changeList) {
        this.changeList = changeList;
    }

    public void write(Object entry) {
        if (enabled && changeList.isEmpty()) changeList.add(ChangeList.ROOT_START);
        changeList.add(entry);
    }
}
