/*
 * Coroutine body that writes the manager's pending InternalData to local storage once. It stores
 * the data string, then the metadata string made by the storage's Json, both keyed by the Peltedor
 * ID. On success it swaps in a copy marked hasWritten, so later runs skip it. If either write
 * fails or the metadata is missing, it logs an error and leaves the box unchanged, so a later run
 * would try again. It does not suspend; invoke builds a fresh copy with the given continuation and
 * runs it at once.
 */
package peltedor.data.processing;

import app.display.SynchronizedBox;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import logging.Logger;

@DebugMetadata(c = "com.fentavio.peltedor.data.managers.processing.PeltedorDataManager$writeLocalData$1", f = "PeltedorDataManager.kt", l = {}, m = "invokeSuspend")
public final class WriteLocalDataCoroutine extends SuspendLambda implements Function2 {

    public final PeltedorDataManager manager;

    public WriteLocalDataCoroutine(PeltedorDataManager manager, Continuation<? super WriteLocalDataCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation b(Continuation continuation, Object obj) {
        PeltedorDataManager peltedorDataManager = manager;
        return new WriteLocalDataCoroutine(peltedorDataManager, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value is read once, and every later step works on this snapshot, not on the live
        // box.
        InternalData value = manager.internalDataBox.getValue();
        if (value != null) {
            // Data already written, or an empty box, ends the run without touching storage.
            InternalData pending = value.hasWritten ? null : value;
            if (pending != null) {
                PeltedorDataManager peltedorDataManager = manager;
                LocalDataStorage localDataStorage = (LocalDataStorage) peltedorDataManager.localDataStorage.getValue();
                String peltedorId = peltedorDataManager.getPeltedorInit().getPeltedorId();

                // Data is stored under dataKey and metadata under metaDataKey, both derived from
                // the same Peltedor ID.
                boolean write = localDataStorage.write(LocalDataStorage.dataKey(peltedorId), pending.data);

                if (write) {
                    // metaData stays null if the data has no metadata or the conversion throws.
                    // Either way write becomes false, so data without metadata is never marked
                    // written, even though its data string was stored.
                    String metaData = null;
                    InternalMetaData internalMetaData = pending.metaData;
                    if (internalMetaData != null) {
                        try {
                            Json json = (Json) localDataStorage.jsonLazy.getValue();
                            InternalMetaData.InternalMetaDataSerializer serializer = InternalMetaData.InternalMetaDataSerializer.INSTANCE;
                            metaData = json.c(internalMetaData);
                        } catch (Exception e) {
                            // Unserializable metadata counts as a failed write.
                        }
                    }
                    if (metaData != null) {
                        // The overall result is that of this second write; a stored data string is
                        // not removed if it fails.
                        write = localDataStorage.write(LocalDataStorage.metaDataKey(peltedorId), metaData);
                    } else {
                        write = false;
                    }
                }

                if (write) {
                    Logger.info("Successfully write the local data");
                    SynchronizedBox asyncInternalData = peltedorDataManager.internalDataBox;
                    // A new instance is needed because InternalData is immutable. It keeps the
                    // same data, source and metadata, with hasWritten set to true.
                    InternalData updatedInternalData = new InternalData(pending.data, pending.source, pending.metaData, true);
                    // The updated copy is swapped in under the box's own lock, only if the box
                    // still holds the snapshot that was written.
                    synchronized (asyncInternalData) {
                        // equals is not used here, so an equal but distinct InternalData placed in
                        // the box meanwhile is also left unmarked.
                        if (asyncInternalData.value == pending) {
                            asyncInternalData.value = updatedInternalData;
                        }
                    }
                } else {
                    // Reached when the data write fails, the metadata is absent or cannot be
                    // converted, or the metadata write fails.
                    Logger.error("Failed to write the local data");
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        PeltedorDataManager peltedorDataManager = manager;
        return new WriteLocalDataCoroutine(peltedorDataManager, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
