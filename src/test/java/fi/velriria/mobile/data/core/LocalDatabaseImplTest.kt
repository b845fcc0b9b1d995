/*
 * Opens the Room database "velriria" in the test application, writes one agreement through the
 * settings DAO and closes it. It then opens the same name again and reads the first emission of
 * observeAll. A plain Application is configured, so the app's own start does not run.
 */
package fi.velriria.mobile.data.core

import android.content.Context
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.agreements.repository.LegalAgreement
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import privivio.Agreement
import privivio.AgreementDocument

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalDatabaseImplTest {

    /**
     * Both opens use the same name, so the second instance reads the file the first one wrote.
     */
    private fun open(context: Context): LocalDatabaseImpl =
        Room.databaseBuilder(context, LocalDatabaseImpl::class.java, "velriria").build()

    @Test
    fun agreementWrittenThroughDaoIsReadBackAfterReopen() = runBlocking {
        val context: Context = RuntimeEnvironment.getApplication()
        val first = open(context)
        first.getSettingsDao().upsert(
            listOf(LegalAgreement(7, Agreement.Type.TERMS, "Terms", true, AgreementDocument("web", "https://example.invalid/terms"))),
        )
        // Closing before reopening means the read goes through a new instance.
        first.close()

        val second = open(context)
        @Suppress("UNCHECKED_CAST")
        val rows = second.getSettingsDao().observeAll().first() as List<LegalAgreement>
        second.close()

        assertEquals(1, rows.size)
        // The id was written as the Int 7 and is read back as a Long.
        assertEquals(7L, rows[0].id)
        assertEquals(Agreement.Type.TERMS, rows[0].type)
        assertEquals("https://example.invalid/terms", rows[0].document.uri)
    }
}
