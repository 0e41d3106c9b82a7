/*
 * Opens the documents screen from the drawer as the logged-in seed driver. It checks the list the
 * server fills: three rows, with the third named Vehicle RC and typed application/pdf.
 */
package com.garroro.hoy.driver.documents;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garroro.hoy.driver.BackendTestBase;
import com.garroro.hoy.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest extends BackendTestBase {

    @Test
    public void listsTheDriversDocuments() throws Exception {
        logIn();
        RecyclerView list = open(R.id.nav_documents).findViewById(R.id.documents_list);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        // A RecyclerView keeps holders only for laid-out rows, so row 2 has to be scrolled to
        // before its holder is non-null.
        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Vehicle RC", text(row.findViewById(R.id.document_name)));
        assertEquals("application/pdf", text(row.findViewById(R.id.document_type)));
    }
}
