/*
 * Builds a data source's item components from parsed feed records. merge clears the source's
 * items, then, for each record up to a limit, picks a template from the record's non-empty keys,
 * creates components from it, applies the record's style and names each component with a generator
 * keyed on the record index before adding it. Records with no template are removed from the
 * incoming list. A trailing section is appended when the source reports more data, and the owning
 * loader is refreshed when nothing was merged and no more data exists.
 */
package com.dalvemex.data.feed;

import com.dalvemex.data.tree.ActionContext;
import com.dalvemex.data.tree.Component;
import com.dalvemex.data.tree.DataSource;
import com.dalvemex.data.action.node.ActionGroup;
import com.dalvemex.data.description.ContainerDesc;
import com.dalvemex.data.model.CopyableNode;
import com.dalvemex.data.model.CopyableSubNode;
import com.dalvemex.data.model.Reference;
import com.dalvemex.data.model.ReferenceMap;
import com.dalvemex.data.visitor.NameGenerator;
import com.dalvemex.data.sync.model.DataRecord;
import com.dalvemex.data.sync.model.RecordList;
import com.dalvemex.helpers.Tracer;

public class FeedMerger {

    public static void merge(RecordList records, DataSource source, FeedLoader owner, boolean refresh) {
        Tracer.start("FeedMerger.merge");

        source.resetItems();
        // Names are generated within the source's namespace, with each record's index as base
        // name, so components of record 3 are named from "3".
        NameGenerator nameGenerator = new NameGenerator(source.getName(), null, ((Component) source).getNamespace());
        RecordList recordList = source.getRecords();
        int lastRecordCount;

        // With no earlier record list, all incoming records are merged; otherwise at most as many as
        // the source held before.
        if (recordList == null) {
            source.resetRecords();
            lastRecordCount = records.getSize();
        } else {
            // Example: a source that held 10 records and 25 incoming records gives a limit of 10.
            lastRecordCount = Math.min(recordList.getSize(), records.getSize());
        }

        int i = 0;
        while (i < lastRecordCount) {
            nameGenerator.resetCounter();
            nameGenerator.setBaseName(String.valueOf(i));
            DataRecord record = records.getRecord(i);
            // The template is chosen only by which keys hold a found value, so a record whose
            // paths all failed may find no template.
            CopyableNode template = source.findTemplate(record.getNonEmptyKeys());

            if (template != null) {
                ActionContext[] components = source.createComponents((ContainerDesc) template);
                nameGenerator.setBaseName(String.valueOf(i));
                applyStyles(source.getReferences(), record, components);

                for (ActionContext component : components) {
                    component.accept(nameGenerator);
                    source.addItem((Component) component);
                }

            } else {
                // no template for this record: drop it and stay at the same index
                records.removeRecord(i);
                lastRecordCount--;
                // Together with the i++ below this keeps i unchanged, so the record that shifted
                // into slot i is examined next; the limit drops by one so the loop stays within
                // the shortened list.
                i--;
            }
            i++;
        }

        // Added after all record items, so it always comes last in the source.
        CopyableSubNode lastSection = source.getLastSection();
        if (lastSection != null && source.hasMore()) {
            ActionContext[] components = source.createComponents((ContainerDesc) lastSection);
            for (ActionContext component : components) {
                source.addItem((Component) component);
            }
        }

        // After the loop i equals the number of records kept, so i == 0 means no record produced
        // components.
        if (!source.hasMore() && i == 0 && owner != null) {
            owner.refresh();
        }

        Tracer.stop("FeedMerger.merge");
    }

    /**
     * A record with no style name leaves each node's style untouched; a style name with no
     * matching reference, or a reference with no target, sets the style to null.
     */
    private static void applyStyles(ReferenceMap references, DataRecord data, ActionContext[] nodes) {
        if (references != null) {
            for (ActionContext node : nodes) {
                String styleName = data.getStyle();
                if (styleName != null) {
                    Reference ref = references.getReference(styleName);

                    ActionGroup style = null;
                    if (ref != null) {
                        style = ref.getTarget();
                        if (style != null) {
                            // Each node gets the result of copyGroup called with that node rather
                            // than the referenced target itself.
                            style = style.copyGroup((Component) node);
                        }
                    }
                    ((Component) node).setStyle(style);
                }
            }
        }
    }

}
