/*
 * Ordered list of DataRecords read from a feed, with paging state: an offset, a complete flag, a
 * fullyLoaded flag and an optional visible count that hides trailing records from getSize. append
 * adds a second list's records after this one's.
 */
package com.dalvemex.data.sync.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ta klasa trzyma rekordy typu DataRecord odczytane z danych feedu.
 */
public class RecordList implements Serializable {
    private ArrayList<DataRecord> records;
    /**
     * complete starts true and fullyLoaded false; each changes only through its setter.
     */
    private boolean complete = true;
    private boolean fullyLoaded = false;
    private int offset = 0;
    /**
     * -1 means no limit, so getSize reports every record.
     */
    private int visibleCount = -1;

    public RecordList() {
        records = new ArrayList<DataRecord>();
    }

    public void addRecord(DataRecord record) {
        records.add(record);
    }

    /**
     * The index is into all records, including any hidden by the visible count; an index out of
     * range throws IndexOutOfBoundsException.
     */
    public DataRecord getRecord(int id) {
        return records.get(id);
    }

    /**
     * Returns the backing list itself, so changes made through it change this RecordList.
     */
    public ArrayList<DataRecord> getRecords() {
        return records;
    }

    /**
     * The number of records shown: all of them, or fewer once setVisibleCount has hidden the
     * extra record that only signals a further page.
     */
    public int getSize() {
        // A limit at or above the record count has no effect: with 5 records, a visible count of 8
        // gives 5 and a visible count of 3 gives 3.
        return visibleCount >= 0 && visibleCount < records.size() ? visibleCount : records.size();
    }

    /** All records read, shown or not. */
    public int getCount() {
        return records.size();
    }

    public void setVisibleCount(int count) {
        visibleCount = count;
    }

    public void setFullyLoaded(boolean fullyLoaded) {
        this.fullyLoaded = fullyLoaded;
    }

    public boolean isFullyLoaded() {
        return fullyLoaded;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void append(RecordList second) {
        findMatches(second);
        // All of the second list's records are added after this list's, in their order.
        records.addAll(second.getRecords());
    }

    private void findMatches(RecordList second) {
        ArrayList<DataRecord> found = new ArrayList<DataRecord>();
        for (DataRecord recordToMatch : second.getRecords()) {
            for (DataRecord secondRecord : records) {
                if (recordToMatch.matches(secondRecord)) {
                    found.add(secondRecord);
                    break;
                }
            }
        }
    }

    /**
     * Later records shift down one index, which lets FeedMerger remove a record and examine the
     * same index again.
     */
    public DataRecord removeRecord(int id) {
        return records.remove(id);
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public boolean isComplete() {
        return complete;
    }
}
