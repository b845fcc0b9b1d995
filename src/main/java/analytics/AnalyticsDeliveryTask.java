/*
 * Queues an analytics deliverable by inserting it as a row of the data source's entries table.
 * call() rejects a null type or content, writes the row while holding the data source's monitor,
 * and returns the new row id, or null on any failure. Insert errors and exceptions are logged and
 * never thrown to the caller.
 */
package analytics;

import android.content.ContentValues;

import java.util.concurrent.Callable;

import datasource.AnalyticsDataSource;

public final class AnalyticsDeliveryTask implements Callable<Object> {
        private static final String TAG = "CalmeTiaAnalytics";

        public final String content;
        public final String type;
        public final AnalyticsComponent analytics;
        public final String metaData;

        public AnalyticsDeliveryTask(String type, String content, AnalyticsComponent analytics, String metaData) {
            this.type = type;
            this.content = content;
            this.analytics = analytics;
            this.metaData = metaData;
        }

        @Override
        public final Object call() {
            String type = this.type;
            String content = this.content;
            final AnalyticsComponent analytics = this.analytics;
            final CalmeTiaLogger logger = analytics.logger;
            final String metaData = this.metaData;

            // Checked before any database work, so no partial row is written.
            if (type == null || content == null) {
                logger.logError(TAG, "All deliverable must provide not null values for type and content.", null);
                return null;
            }

            final AnalyticsDataSource dataSource = analytics.dataSource;
            long newRowId;
            // Locking the shared data source serializes this insert with other code synchronized
            // on that same instance.
            synchronized (dataSource) {
                newRowId = -1L;
                try {
                    ContentValues values = new ContentValues();
                    values.put("type", type);
                    values.put("content", content);
                    // Each new row starts in state 0.
                    values.put("state", Integer.valueOf(0));
                    if (metaData != null) {
                        values.put("meta_data", metaData);
                    }
                    values.put("version", String.valueOf(dataSource.options.version));
                    // SQLiteDatabase.insert returns -1 when the row can't be written.
                    newRowId = dataSource.databaseHelper.getDatabase().insert("entries", null, values);
                    if (newRowId < 0L) {
                        dataSource.logger.logError("AnalyticsSQLiteDataSource",
                                "Unable to insert record into the entries, values: ".concat(content), null);
                    }
                } catch (Exception e) {
                    dataSource.logger.logError("AnalyticsSQLiteDataSource",
                            "Exception when trying to insert record into the entries, values: ".concat(content), e);
                }
            }

            // Only a positive id counts as success and is returned boxed as a Long; a failed
            // insert, or the -1 left after a caught exception, yields null.
            if (newRowId > 0) {
                logger.logVerbose(TAG, String.format("%s scheduled for delivery. id: %d", type, newRowId));
                return newRowId;
            } else {
                logger.logError(TAG, String.format("%s NOT scheduled for delivery!", type), null);
                return null;
            }
        }
    }
