package com.garroro.hoy.driver.documents;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garroro.hoy.driver.DrawerTestBase;
import com.garroro.hoy.driver.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DocumentsActivityTest extends DrawerTestBase {

    @Test
    public void listsTheDriversDocuments() throws Exception {
        logIn();
        RecyclerView list = open(R.id.nav_documents).findViewById(R.id.documents_list);
        await(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        await(() -> list.findViewHolderForAdapterPosition(2) != null);
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Vehicle RC", ((TextView) row.findViewById(R.id.document_name)).getText().toString());
        assertEquals("application/pdf", ((TextView) row.findViewById(R.id.document_type)).getText().toString());
    }
}
