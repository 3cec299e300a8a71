/*
 * Gathers unrelated small behaviors behind one class, and the int `type` chooses between them
 * where behavior varies. It builds and starts codecs through `MediaCodec`, answers codec-list and
 * feature queries, loads a clock offset once, and acts as an identity time mapper, an empty chunk
 * iterator and a factory for playlist parsers and collections. Most of the code reads a module's
 * local and remote version numbers and then picks one of them in `selectModule`. Module paths live
 * in the shared static map in `ModuleRegistry`.
 */
package app.codec;

import upstream.Loadable;
import upstream.Parser;
import upstream.ReleaseCallback;
import upstream.SourceInputStream;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import util.NtpClock;
import util.TimeParsing;

import com.google.android.gms.dynamite.DynamiteModule$DynamiteLoaderClassLoader;

import dalvik.system.DelegateLastClassLoader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.TreeSet;

import app.navigation.CommonUtils;

import mediacodec.SyncCodecAdapter;

public final class CodecHelper implements media.TimeMapper, mediacodec.CodecList, mediacodec.CodecAdapterFactory, chunk.ChunkIterator, Parser, playlist.ParserFactory, segments.SegmentCallback, Loadable, ReleaseCallback, loader.VersionSource, json.ObjectFactory {
    /**
     * Variant code read by `construct` and `selectModule`. It is public and not final, so callers
     * can change the behavior after construction.
     */
    public int type;

    /**
     * With no argument the variant is 15, which falls to the default branch of both `construct`
     * and `selectModule`.
     */
    public CodecHelper() {
        this.type = 15;
    }

    public CodecHelper(int type) {
        this.type = type;
    }

    /**
     * This constructor and the next two ignore their argument and only fix `type`, here to 8, 4
     * and 14.
     */
    public CodecHelper(androidx.activity.f_2 component) {
        this(8);
    }

    public CodecHelper(Object source) {
        this(4);
    }

    public CodecHelper(CodecHelperOwner owner) {
        this(14);
    }

    /**
     * Folds `kind` to 1, 2 or 0, and `unused` plays no part. For example, `(2, 0)` gives type 2,
     * while `(7, 0)` gives 0.
     */
    public CodecHelper(int kind, int unused) {
        this(kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }

    /**
     * Sends a MAIN action with the HOME category, so the device's home screen is shown. The null
     * third argument is passed to `ActivityStarter` as is.
     */
    public static void goHome(Context context) {
        checks.Params.requireNonNull(context, "context");
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        activities.ActivityStarter.start(context, intent, null);
    }

    /**
     * Creation is wrapped in a trace section named after the codec, for example "createCodec:"
     * plus the name taken from `config.codecInfo`.
     */
    public static MediaCodec createCodec(mediacodec.CodecConfig config) throws IOException {
        String name = config.codecInfo.name;
        CommonUtils.beginSection("createCodec:" + name);
        MediaCodec codec = MediaCodec.createByCodecName(name);
        CommonUtils.endSection();
        return codec;
    }

    /**
     * Both arguments must be non-null. Registering a name again replaces its earlier path.
     */
    public static void registerModulePath(String name, String path) {
        checks.Params.requireNonNull(name, "name");
        checks.Params.requireNonNull(path, "path");
        ModuleRegistry.modulePaths.put(name, path);
    }

    @Override
    public final void cancelLoad() {
    }

    /**
     * No feature is ever reported as required.
     */
    @Override
    public final boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * Identity mapping: the time comes back unchanged.
     */
    @Override
    public final long mapTime(long time) {
        return time;
    }

    /**
     * Delegates to the platform's static codec list, and `getCodecInfoAt` reads that same list by
     * index.
     */
    @Override
    public final int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Together with `next()` returning false, this makes the iterator always empty, so the start
     * and end time accessors always throw.
     */
    @Override
    public final long getChunkStartTime() {
        throw new NoSuchElementException();
    }

    /**
     * Loads the clock offset at most once per process.
     */
    @Override
    public final void load() throws IOException {
        // `loaderLock` lets one thread at a time run the check and load. `valueLock` is held only
        // while the two fields are read or written, so it is free while the offset loads.
        synchronized (NtpClock.loaderLock) {
            Object valueLock = NtpClock.valueLock;
            synchronized (valueLock) {
                if (NtpClock.initialized) {
                    return;
                }
            }
            // The load runs without `valueLock`. If it throws, `initialized` stays false and a
            // later call tries again.
            long offset = NtpClock.loadOffset();
            synchronized (valueLock) {
                NtpClock.offsetMs = offset;
                NtpClock.initialized = true;
            }
        }
    }

    @Override
    public final MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public final long getChunkEndTime() {
        throw new NoSuchElementException();
    }

    /**
     * Default parser: the empty multivariant playlist and no previous media playlist.
     */
    @Override
    public final Parser createDefaultParser() {
        return new playlist.PlaylistParser(playlist.MultivariantPlaylist.EMPTY, null);
    }

    /**
     * Reads the static MODULE_ID and MODULE_VERSION fields of a descriptor class loaded through
     * the application class loader. A result of 0 stands for "no usable local module", and every
     * failure path returns it.
     */
    @Override
    public final int getLocalVersion(Context context) {
        CodecHelper versions = loader.ModuleLoader.versions;
        try {
            ClassLoader classLoader = context.getApplicationContext().getClassLoader();
            Class<?> descriptorClass = classLoader.loadClass("com.google.android.gms.dynamite.descriptors.com.google.android.gms.cronet_dynamite.ModuleDescriptor");
            Field idField = descriptorClass.getDeclaredField("MODULE_ID");
            Field versionField = descriptorClass.getDeclaredField("MODULE_VERSION");
            // A descriptor whose id differs from the expected one is logged and treated as absent.
            if (!CommonUtils.areEqual(idField.get(null), "com.google.android.gms.cronet_dynamite")) {
                String descriptorId = String.valueOf(idField.get(null));
                StringBuilder sb = new StringBuilder(descriptorId.length() + 51 + 36);
                sb.append("Module descriptor id '");
                sb.append(descriptorId);
                sb.append("' didn't match expected id 'com.google.android.gms.cronet_dynamite'");
                Log.e("DynamiteModule", sb.toString());
                return 0;
            }
            return versionField.getInt(null);
        } catch (ClassNotFoundException e) {
            // A missing descriptor class is the normal case when no local copy is bundled, so this
            // is only a warning.
            Log.w("DynamiteModule", "Local module descriptor class for ".concat("com.google.android.gms.cronet_dynamite").concat(" not found."));
            return 0;
        } catch (Exception e) {
            // Any other reflection failure, such as a missing field or a wrong field type, is
            // logged and also yields 0.
            String message = String.valueOf(e.getMessage());
            Log.e("DynamiteModule", message.length() != 0 ? "Failed to load module descriptor class: ".concat(message) : new String("Failed to load module descriptor class: "));
            return 0;
        }
    }

    @Override
    public final void reset() {
    }

    /**
     * Creates, configures and starts the codec, then wraps it in a synchronous adapter.
     */
    @Override
    public final mediacodec.CodecAdapter createAdapter(mediacodec.CodecConfig config) throws IOException {
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(config);
            CommonUtils.beginSection("configureCodec");
            mediaCodec.configure(config.mediaFormat, config.surface, config.crypto, 0);
            CommonUtils.endSection();
            CommonUtils.beginSection("startCodec");
            mediaCodec.start();
            CommonUtils.endSection();
            SyncCodecAdapter adapter = new SyncCodecAdapter(mediaCodec);
            return adapter;
        } catch (IOException | RuntimeException e) {
            // If configure or start fails, the codec created so far is released before the
            // exception propagates. It is null only when creation itself failed.
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        }
    }

    /**
     * True only for the "secure-playback" feature on "video/avc". Every other pair returns false,
     * and the capabilities are not consulted.
     */
    @Override
    public final boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    /**
     * Finds the remote module version. The first call decides whether the module loader's own path
     * is usable and caches that choice in `remoteLoaderAvailable`. Later calls go straight to that
     * path or to the loader service.
     */
    @Override
    public final int getRemoteVersion(Context context, boolean staged) {
        CodecHelper versions = loader.ModuleLoader.versions;
        try {
            Boolean useV2;
            int version;
            // All detection runs under the `ModuleLoader` class lock, so concurrent callers cannot
            // both install a class loader.
            synchronized (loader.ModuleLoader.class) {
                useV2 = loader.ModuleLoader.remoteLoaderAvailable;
                if (useV2 == null) {
                    try {
                        // The static `sClassLoader` field is reached by reflection on the loader
                        // class as the application class loader sees it. Any reflection failure
                        // switches to the service path.
                        Field field = context.getApplicationContext().getClassLoader()
                                .loadClass(DynamiteModule$DynamiteLoaderClassLoader.class.getName())
                                .getDeclaredField("sClassLoader");
                        // Reading and writing the field is also guarded by a lock on its declaring
                        // class.
                        synchronized (field.getDeclaringClass()) {
                            ClassLoader current = (ClassLoader) field.get(null);
                            if (current != null) {
                                // A non-system loader already stored there is reused. An
                                // installation failure is ignored, and the direct path is still
                                // enabled. The system class loader in that field marks the direct
                                // path as unavailable.
                                if (current != ClassLoader.getSystemClassLoader()) {
                                    try {
                                        loader.ModuleLoader.installLoader(current);
                                    } catch (loader.LoadException e) {
                                    }
                                    useV2 = Boolean.TRUE;
                                } else {
                                    useV2 = Boolean.FALSE;
                                }
                            } else {
                                // No loader stored yet and loading not disabled: query the version
                                // first, then try to set up a loader from `dexPath`.
                                if (!loader.ModuleLoader.loaderDisabled) {
                                    Boolean enabled = Boolean.TRUE;
                                    if (!enabled.equals(null)) {
                                        try {
                                            version = loader.ModuleLoader.queryRemoteVersion(context, staged);
                                            String dexPath = loader.ModuleLoader.dexPath;
                                            // With no `dexPath`, the version is returned without
                                            // caching a decision, so the next call runs detection
                                            // again.
                                            if (dexPath != null && !dexPath.isEmpty()) {
                                                ClassLoader moduleLoader = loader.LoaderCache.cachedLoader();
                                                if (moduleLoader == null) {
                                                    // A cached loader is reused if present. Otherwise,
                                                    // API 29 and above use the platform's
                                                    // `DelegateLastClassLoader`, and older releases use
                                                    // `ModulePathLoader`, in both cases with the system
                                                    // class loader as parent.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        String path = loader.ModuleLoader.dexPath;
                                                        CommonUtils.checkNotNull(path);
                                                        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                        moduleLoader = new DelegateLastClassLoader(path, systemClassLoader);
                                                    } else {
                                                        String path = loader.ModuleLoader.dexPath;
                                                        CommonUtils.checkNotNull(path);
                                                        ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                        moduleLoader = new loader.ModulePathLoader(systemClassLoader, path);
                                                    }
                                                }
                                                loader.ModuleLoader.installLoader(moduleLoader);
                                                // The new loader is installed, stored in the static
                                                // field and cached as available before the version
                                                // is returned.
                                                field.set(null, moduleLoader);
                                                loader.ModuleLoader.remoteLoaderAvailable = enabled;
                                            }
                                            return version;
                                        } catch (loader.LoadException e) {
                                        }
                                    }
                                }
                                // Reached when the query failed or loading is disabled. Storing
                                // the system class loader makes later first calls take the
                                // unavailable branch above.
                                field.set(null, ClassLoader.getSystemClassLoader());
                                useV2 = Boolean.FALSE;
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                        String message = e.toString();
                        Log.w("DynamiteModule",
                                new StringBuilder(message.length() + 30).append("Failed to load module via V2: ").append(message).toString());
                        useV2 = Boolean.FALSE;
                    }
                    // The decision is cached for later calls, which then skip detection.
                    loader.ModuleLoader.remoteLoaderAvailable = useV2;
                }
            }
            // `useV2` is non-null here, because every branch that leaves it unset has already
            // returned.
            boolean useRemoteLoader = useV2;
            version = 0;
            // On the direct path, a failed query is logged and the version stays 0.
            if (useRemoteLoader) {
                try {
                    version = loader.ModuleLoader.queryRemoteVersion(context, staged);
                } catch (loader.LoadException e) {
                    String message = String.valueOf(e.getMessage());
                    Log.w("DynamiteModule",
                            message.length() != 0 ? "Failed to retrieve remote module version: ".concat(message)
                            : new String("Failed to retrieve remote module version: "));
                }
            } else {
                // Without a loader service, the method returns 0.
                loader.LoaderService service = loader.ModuleLoader.getLoaderService(context);
                if (service != null) {
                    Cursor cursor = null;
                    try {
                        // Transaction 6 returns the loader's interface version, which selects the
                        // protocol that follows.
                        Parcel parcel = service.transact(service.obtainParcel(), 6);
                        int loaderVersion = parcel.readInt();
                        parcel.recycle();
                        // Older loaders report the version directly instead of through a cursor.
                        if (loaderVersion < 3) {
                            int remoteVersion;
                            // Both older protocols send a context wrapper, the module id and the
                            // staged flag as 1 or 0, and read a single int back. They differ only
                            // in transaction code: 5 for loader version 2 and 3 below that.
                            if (loaderVersion == 2) {
                                Log.w("DynamiteModule",
                                        "IDynamite loader version = 2, no high precision latency measurement.");
                                wrappers.Wrapper wrapper = new wrappers.Wrapper(context);
                                Parcel data = service.obtainParcel();
                                parcels.ParcelWriter.writeBinder(data, wrapper);
                                data.writeString("com.google.android.gms.cronet_dynamite");
                                data.writeInt(staged ? 1 : 0);
                                Parcel reply = service.transact(data, 5);
                                remoteVersion = reply.readInt();
                                reply.recycle();
                            } else {
                                Log.w("DynamiteModule",
                                        "IDynamite loader version < 2, falling back to getModuleVersion2");
                                wrappers.Wrapper wrapper = new wrappers.Wrapper(context);
                                Parcel data = service.obtainParcel();
                                parcels.ParcelWriter.writeBinder(data, wrapper);
                                data.writeString("com.google.android.gms.cronet_dynamite");
                                data.writeInt(staged ? 1 : 0);
                                Parcel reply = service.transact(data, 3);
                                remoteVersion = reply.readInt();
                                reply.recycle();
                            }
                            return remoteVersion;
                        }
                        // For loader version 3 and above, a cursor already held for this thread
                        // answers directly from its first column, with no new query.
                        ThreadLocal holders = loader.ModuleLoader.cursorHolders;
                        loader.CursorHolder holder = (loader.CursorHolder) holders.get();
                        if (holder != null) {
                            Cursor heldCursor = holder.cursor;
                            if (heldCursor != null) {
                                return heldCursor.getInt(0);
                            }
                        }
                        // The query passes this thread's stored start time from `startTimes`. That
                        // value is null if none was set.
                        cursor = (Cursor) wrappers.Wrapper.unwrap(service.queryModule(new wrappers.Wrapper(context), staged,
                                (Long) loader.ModuleLoader.startTimes.get()));
                        // A null or empty cursor is logged and gives 0. The cursor is closed first
                        // when it exists.
                        if (cursor == null || !cursor.moveToFirst()) {
                            Log.w("DynamiteModule", "Failed to retrieve remote module version.");
                            if (cursor != null) {
                                cursor.close();
                            }
                            return version;
                        }
                        int moduleVersion = cursor.getInt(0);
                        // A positive result keeps the cursor open in the thread's holder if it is free.
                        boolean kept = false;
                        if (moduleVersion > 0) {
                            loader.CursorHolder current = (loader.CursorHolder) holders.get();
                            if (current != null && current.cursor == null) {
                                current.cursor = cursor;
                                kept = true;
                            }
                        }
                        // Once the holder owns the cursor, it must not be closed here, since later
                        // calls on this thread read it. Every other cursor is closed.
                        if (!kept) {
                            cursor.close();
                        }
                        version = moduleVersion;
                    } catch (RemoteException e) {
                        // A remote call failure is logged and returns the current `version`, still
                        // 0 here, after closing any open cursor.
                        String message = String.valueOf(e.getMessage());
                        Log.w("DynamiteModule",
                                message.length() != 0
                                ? "Failed to retrieve remote module version: ".concat(message)
                                : new String("Failed to retrieve remote module version: "));
                        if (cursor != null) {
                            cursor.close();
                        }
                        return version;
                    } catch (Throwable e) {
                        // Any other error also closes the cursor before it is rethrown, so no
                        // cursor is left open on the way out.
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw e;
                    }
                }
            }
            return version;
        } catch (Throwable e) {
            // Everything thrown inside is rethrown unchanged after this check on `context`.
            try {
                CommonUtils.checkNotNull(context);
            } catch (Exception dropBoxError) {
                Log.e("CrashUtils", "Error adding exception to DropBox!", dropBoxError);
            }
            throw e;
        }
    }

    /**
     * No chunk ever exists, so iteration stops at once.
     */
    @Override
    public final boolean next() {
        return false;
    }

    /**
     * Creates an empty collection chosen by `type`: 26 gives `TreeSet`, 27 `LinkedHashSet`, 28
     * `ArrayDeque`, and any other value `ArrayList`. For example, the no-argument constructor's
     * type 15 gives an `ArrayList`.
     */
    @Override
    public final Object construct() {
        switch (this.type) {
            case 26:
                return new TreeSet();
            case 27:
                return new LinkedHashSet();
            case 28:
                return new ArrayDeque();
            default:
                return new ArrayList();
        }
    }

    @Override
    public final boolean isEnded() {
        return false;
    }

    @Override
    public final Parser createParser(playlist.MultivariantPlaylist multivariantPlaylist, playlist.MediaPlaylist previousPlaylist) {
        return new playlist.PlaylistParser(multivariantPlaylist, previousPlaylist);
    }

    /**
     * Only the first line of the stream is read and parsed as a date-time. On an empty stream
     * `readLine` returns null, and that null is passed to the parser as is.
     */
    @Override
    public final Object parse(Uri uri, SourceInputStream inputStream) throws IOException {
        String readLine = new BufferedReader(new InputStreamReader(inputStream)).readLine();
        return TimeParsing.parseDateTime(readLine);
    }

    /**
     * An unregistered name gives an empty string, never null.
     */
    public final String getModulePath(String name) {
        checks.Params.requireNonNull(name, "name");
        String path = (String) ModuleRegistry.modulePaths.get(name);
        return path == null ? "" : path;
    }

    /**
     * Asks `source` for versions in an order set by `type` and records the decision in
     * `selection`: 1 when the remote version wins, -1 when the local one wins, 0 in the explicit
     * both-zero cases. The boolean passed to `getRemoteVersion` is true in some branches and false
     * in others.
     */
    public final modules.SelectionResult selectModule(Context context, loader.VersionSource source) {
        int kind = this.type;
        boolean queriedWithLocal = false;
        int defaultRemote = 0;
        switch (kind) {
            // Remote first: the local version is read only if the remote one is 0. If both are 0,
            // `selection` keeps the constructor's value.
            case 18: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.remoteVersion = source.getRemoteVersion(context, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                    return result;
                }
                result.localVersion = source.getLocalVersion(context);
                if (result.localVersion != 0) {
                    result.selection = -1;
                    return result;
                }
                return result;
            }
            // Mirror of the previous case: local first, with remote read only when local is 0.
            case 19: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.localVersion = source.getLocalVersion(context);
                if (result.localVersion != 0) {
                    result.selection = -1;
                    return result;
                }
                result.remoteVersion = source.getRemoteVersion(context, true);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                    return result;
                }
                return result;
            }
            // Remote only, queried with false. The local version is never read.
            case 20: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.remoteVersion = source.getRemoteVersion(context, false);
                if (result.remoteVersion != 0) {
                    result.selection = 1;
                    return result;
                }
                result.selection = 0;
                return result;
            }
            // Both versions are read, and a tie goes to local. For example, local 5 and remote 5
            // give -1, while local 0 and remote 3 give 1.
            case 21: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.localVersion = source.getLocalVersion(context);
                int remoteVersion = source.getRemoteVersion(context, true);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (localVersion >= remoteVersion) {
                    result.selection = -1;
                    return result;
                }
                result.selection = 1;
                return result;
            }
            case 22: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.localVersion = source.getLocalVersion(context);
                // The remote query passes false when a local version exists and true when local is
                // 0.
                result.remoteVersion = result.localVersion != 0 ? source.getRemoteVersion(context, false) : source.getRemoteVersion(context, true);
                int localVersion = result.localVersion;
                if (localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (localVersion >= result.remoteVersion) {
                    result.selection = -1;
                    return result;
                }
                result.selection = 1;
                return result;
            }
            // Same as case 21, except that a tie goes to remote: local 5 and remote 5 give 1.
            case 23: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.localVersion = source.getLocalVersion(context);
                int remoteVersion = source.getRemoteVersion(context, true);
                result.remoteVersion = remoteVersion;
                int localVersion = result.localVersion;
                if (localVersion == 0 && remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (remoteVersion >= localVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
            }
            // Uses the same query rule as case 22, while a tie goes to remote as in case 23. For
            // example, local 4 with remote 0 gives -1.
            default: {
                modules.SelectionResult result = new modules.SelectionResult(2);
                result.localVersion = source.getLocalVersion(context);
                if (result.localVersion != 0) {
                    defaultRemote = source.getRemoteVersion(context, false);
                    queriedWithLocal = true;
                }
                if (!queriedWithLocal) {
                    defaultRemote = source.getRemoteVersion(context, true);
                }
                result.remoteVersion = defaultRemote;
                int localVersion = result.localVersion;
                if (localVersion == 0 && result.remoteVersion == 0) {
                    result.selection = 0;
                    return result;
                }
                if (defaultRemote >= localVersion) {
                    result.selection = 1;
                    return result;
                }
                result.selection = -1;
                return result;
            }
        }
    }
}
