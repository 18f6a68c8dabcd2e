/*
 * Defines a Binder call contract for storing and looking up download records and chunks, and
 * carries both ends of it: Stub receives calls inside the serving process and Proxy sends them
 * from a client. A caller gets an implementation from Stub.asInterface, which returns the local
 * object when the binder lives in the same process and otherwise wraps the binder in a Proxy. Each
 * Proxy method writes the descriptor token and its arguments into a Parcel, sends it under one of
 * the numeric codes declared at the bottom of the interface, and decodes the reply;
 * Stub.onTransact reads the same values in the same order, calls the matching abstract method and
 * writes the result back. Parcel data carries no field names, so both ends must agree on the
 * codes, the descriptor string and the exact type and order of every value.
 */
package app.download.db.statements;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.download.cache.DownloadChunk;
import app.download.cache.DownloadInfo;

/**
 * Extending IInterface gives each implementation an asBinder method, which is how a Stub or Proxy
 * exposes the binder that actually crosses the process boundary; every method here except clear
 * declares RemoteException because a Proxy call can fail in transport.
 */
public interface  SqlDownloadCache extends IInterface {

    /**
     * Declared with no throws clause, unlike the rest, so Proxy.clear cannot declare
     * RemoteException and has to pass transport failures out through its catch-all block instead.
     */
    void clear();
    /**
     * Crosses the wire as an int, 1 for true and 0 for false; the Proxy turns any non-zero value
     * back into true.
     */
    boolean containsId(int id) throws RemoteException;
    /**
     * A null result is encoded in the reply as a single 0 marker; a found record is encoded as a 1
     * marker followed by the parceled DownloadInfo.
     */
    DownloadInfo getInfo(int id) throws RemoteException;
    /**
     * The four string queries share one wire shape: one string in, a typed list of DownloadInfo
     * out; a null list on the serving side arrives at the caller as null, not as an empty list.
     */
    java.util.List<DownloadInfo> queryInfosByKey(String key) throws RemoteException;
    java.util.List<DownloadInfo> queryInfosByTag(String tag) throws RemoteException;
    java.util.List<DownloadInfo> queryInfosByName(String name) throws RemoteException;
    java.util.List<DownloadInfo> queryInfosByUrl(String url) throws RemoteException;
    /**
     * The returned chunks are rebuilt on the calling side through DownloadChunk.CREATOR, so
     * DownloadChunk's own parcel layout must match on both ends.
     */
    java.util.List<DownloadChunk> queryChunks(int id) throws RemoteException;
    void deleteInfo(int id) throws RemoteException;
    boolean isEmpty() throws RemoteException;
    boolean isReady() throws RemoteException;
    DownloadInfo getRetryInfo(int id) throws RemoteException;
    boolean isCompleted(int id) throws RemoteException;
    /**
     * The int is written before the long and read in that order by the Stub; every two-argument
     * lookup taking an int and a long uses this same layout under its own code.
     */
    DownloadInfo getCachedInfoAt(int id, long length) throws RemoteException;
    DownloadInfo getCachedInfo(int id) throws RemoteException;
    /**
     * The chunk travels as a nullable parcelable: a 1 marker and its fields, or a single 0 marker
     * for null.
     */
    void insertChunkRecord(DownloadChunk chunk) throws RemoteException;
    /**
     * Same payload shape as replaceChunks, an int followed by a typed list; only the transaction
     * code, 32 versus 33, tells the Stub which of the two to call.
     */
    void replaceChunkList(int id, java.util.List<DownloadChunk> chunkList) throws RemoteException;
    DownloadInfo getInfoByIndexAt(int id, long length) throws RemoteException;
    DownloadInfo getInfoByIndex(int id) throws RemoteException;
    DownloadInfo getLatestInfoAt(int id, long length) throws RemoteException;
    DownloadInfo getLatestInfo(int id) throws RemoteException;
    boolean hasChunk(int id) throws RemoteException;
    /**
     * Sends the callback's binder rather than a copy of any data, so the serving side gets a live
     * reference it can call back through.
     */
    void registerCallback(DownloadCallback downloadCallback) throws RemoteException;
    void insertChunk(DownloadChunk chunk) throws RemoteException;
    void insertInfoRecord(DownloadInfo info) throws RemoteException;
    void replaceChunks(int infoId, java.util.List<DownloadChunk> chunks) throws RemoteException;
    /**
     * Payload is int, int, long in that order; reordering the parameters here without changing
     * both Proxy and Stub would read the long's bytes as ints.
     */
    void updateChunkSize(int infoId, int offset, long length) throws RemoteException;
    /**
     * Payload is three ints then a long; the Stub relies on that exact order to rebuild the call.
     */
    void updateChunkBytes(int infoId, int offset, int id, long bytes) throws RemoteException;
    /**
     * Four ints with nothing in the data to tell them apart, so a mismatch in order between the
     * two ends would go unnoticed at runtime.
     */
    void updateRange(int id, int length1, int offset, int length2) throws RemoteException;
    /**
     * Takes a nullable parcelable and returns a boolean, so its reply carries both the exception
     * header and a 1 or 0 result.
     */
    boolean updateInfo(DownloadInfo info) throws RemoteException;
    void flush() throws RemoteException;
    /**
     * Carries the widest request of all: an int, a long and two strings, read back by the Stub in
     * exactly that sequence.
     */
    DownloadInfo findInfoByKeys(int id, long chunkIndex, String key1, String key2) throws RemoteException;
    DownloadInfo getInfoAtOffset(int id, long offset) throws RemoteException;
    DownloadInfo findInfoAt(int id, long length) throws RemoteException;
    /**
     * Unlike findInfoAt, the second argument here is an int, not a long, so the two calls cannot
     * share a code or a reader.
     */
    DownloadInfo findInfo(int id, int chunkIndex) throws RemoteException;

    /**
     * Abstract server side: an instance is a Binder that can be passed to another process, and
     * incoming transactions reach onTransact, which calls the abstract interface methods a
     * subclass supplies.
     */
    abstract class Stub extends Binder implements SqlDownloadCache {

        public Stub() {
            // Registers this object under the descriptor string so that queryLocalInterface on
            // this binder, within the same process, returns this very object; asInterface depends
            // on that to skip parceling for local callers.
            this.attachInterface(this, "com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
        }

        /**
         * Turns a raw IBinder into a usable SqlDownloadCache, preferring the in-process object and
         * falling back to a Proxy that marshals every call.
         */
        public static SqlDownloadCache asInterface(IBinder obj) {
            // A null binder yields null rather than a Proxy with no target.
            if (obj == null) {
                return null;
            } else {
                // Non-null only when the binder belongs to this process and had an object attached
                // under this same descriptor, which the Stub constructor does.
                IInterface iinterface = obj.queryLocalInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                // The instanceof test keeps a local object attached under the same descriptor but
                // of another type from being cast and failing later.
                if (iinterface != null && iinterface instanceof SqlDownloadCache) {
                    return (SqlDownloadCache) iinterface;
                }
                // A new Proxy is built on each call here; nothing caches it, so callers that want
                // one instance must hold on to the result.
                return new Proxy(obj);
            }
        }

        /**
         * Returns this object itself, so writing a Stub with writeStrongBinder sends this binder
         * and a remote asInterface call wraps it in a Proxy.
         */
        public IBinder asBinder() {
            return this;
        }

        /**
         * Dispatches one incoming call: each handled case checks the token, reads arguments in the
         * order the Proxy wrote them, calls the implementation, writes the no-exception header and
         * then any result, and returns true to mark the code as handled.
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the standard descriptor query without a token check, since the asking
                // side sends no token for it.
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    return true;
                case _TRANS_CLEAR:
                    // Reads the token the Proxy wrote first; Parcel.enforceInterface throws
                    // SecurityException when it does not match, so a call meant for another
                    // interface never reaches clear.
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    clear();
                    // Written before any result because every Proxy method calls readException on
                    // the reply first, before reading values.
                    reply.writeNoException();
                    return true;
                case _TRANS_CONTAINSID: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Reads the single int id the Proxy placed right after the token.
                    boolean flag = containsId(data.readInt());
                    reply.writeNoException();
                    // Encodes the boolean as 1 or 0, the form Proxy.containsId decodes with a
                    // non-zero test.
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_GETINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo info = getInfo(data.readInt());
                    reply.writeNoException();
                    // The presence marker lets the Proxy tell a missing record from a present one
                    // before it tries to parse any DownloadInfo fields.
                    if (info != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking this as a
                        // return value; Proxy methods write their parcelable arguments with flag
                        // 0.
                        info.writeToParcel(reply, 1);
                    } else {
                        // Only the 0 marker is written for null, so the Proxy must read no further
                        // for this reply.
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_QUERYINFOSBYKEY: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    java.util.List<DownloadInfo> list = queryInfosByKey(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes the length and then each element behind its own
                    // presence marker; a null list is written as length -1, which
                    // createTypedArrayList on the Proxy side turns back into null.
                    reply.writeTypedList(list);
                    return true;
                }

                case _TRANS_QUERYINFOSBYTAG: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    java.util.List<DownloadInfo> list = queryInfosByTag(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }

                case _TRANS_QUERYINFOSBYNAME: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    java.util.List<DownloadInfo> list = queryInfosByName(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }

                case _TRANS_QUERYINFOSBYURL: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    java.util.List<DownloadInfo> list = queryInfosByUrl(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }

                case _TRANS_QUERYCHUNKS: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Same list encoding as the string queries, but the elements are DownloadChunk
                    // values and the key is an int read with readInt.
                    java.util.List<DownloadChunk> list = queryChunks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(list);
                    return true;
                }

                case _TRANS_DELETEINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Void call, so the reply holds only the no-exception header the Proxy checks.
                    deleteInfo(data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_INSERTCHUNK: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    DownloadChunk _arg0;
                    // An argument marker: 0 means the Proxy sent null, and anything else means a
                    // DownloadChunk follows.
                    if (0 != data.readInt()) {
                        // createFromParcel consumes the fields in the order
                        // DownloadChunk.writeToParcel wrote them on the Proxy side.
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Called with null when the marker was 0, so the implementation must accept a
                    // null chunk.
                    insertChunk(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_INSERTCHUNKRECORD: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    DownloadChunk _arg0;
                    if (0 != data.readInt()) {
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // Same decoding as insertChunk; only the code chosen by the Proxy separates
                    // the two calls.
                    insertChunkRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_UPDATECHUNKSIZE: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Java evaluates arguments left to right, so the reads run int, int, long in
                    // the order the Proxy wrote them; a Proxy sending 7, 2 and 4096L makes this
                    // call updateChunkSize(7, 2, 4096).
                    updateChunkSize(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_UPDATECHUNKBYTES: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Three readInt calls and then readLong, matching infoId, offset, id and bytes
                    // as Proxy.updateChunkBytes writes them.
                    updateChunkBytes(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_UPDATERANGE: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // All four values are ints read left to right, so the first written becomes id
                    // and the last becomes length2.
                    updateRange(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_FINDINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Two ints, id then chunkIndex; the reply then uses the same presence-marker
                    // encoding as every other DownloadInfo result.
                    DownloadInfo info = findInfo(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_UPDATEINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo _arg0;
                    // Nullable DownloadInfo argument encoded with the same marker scheme the Proxy
                    // uses in updateInfo.
                    if (0 != data.readInt()) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean flag = updateInfo(_arg0);
                    reply.writeNoException();
                    // The boolean goes after the no-exception header, where Proxy.updateInfo reads
                    // it.
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_ISCOMPLETED: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Boolean result encoded as 1 or 0 after the header.
                    boolean flag = isCompleted(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_HASCHUNK: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Same boolean encoding as isCompleted; the only difference on the wire is the
                    // code.
                    boolean flag = hasChunk(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_FLUSH: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Takes nothing beyond the token and returns nothing beyond the header.
                    flush();
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_GETINFOBYINDEX: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Single int argument; a null result produces the 0 marker only.
                    DownloadInfo info = getInfoByIndex(data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_FINDINFOBYKEYS: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Reads int, long, string, string left to right; a Proxy sending 3, 10L, "a",
                    // "b" leads to findInfoByKeys(3, 10, "a", "b").
                    DownloadInfo info = findInfoByKeys(data.readInt(), data.readLong(), data.readString(), data.readString());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_FINDINFOAT: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // int then long, the layout shared by the lookups that take a length or
                    // offset.
                    DownloadInfo info = findInfoAt(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETLATESTINFOAT: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Same int-then-long request as findInfoAt, told apart only by its code.
                    DownloadInfo info = getLatestInfoAt(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETLATESTINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Single int request, nullable DownloadInfo reply.
                    DownloadInfo info = getLatestInfo(data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETINFOATOFFSET: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // int then long; the long is passed as the offset argument.
                    DownloadInfo info = getInfoAtOffset(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETINFOBYINDEXAT: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // int then long, matching Proxy.getInfoByIndexAt.
                    DownloadInfo info = getInfoByIndexAt(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETCACHEDINFOAT: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // int then long, matching Proxy.getCachedInfoAt.
                    DownloadInfo info = getCachedInfoAt(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETCACHEDINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Single int request; a missing record yields just the 0 marker.
                    DownloadInfo info = getCachedInfo(data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_GETRETRYINFO: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Single int request with the usual nullable DownloadInfo reply.
                    DownloadInfo info = getRetryInfo(data.readInt());
                    reply.writeNoException();
                    if (info != null) {
                        reply.writeInt(1);
                        info.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case _TRANS_ISREADY: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // No argument to read after the token check.
                    boolean flag = isReady();
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_ISEMPTY: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // No argument; the boolean answer is written as 1 or 0.
                    boolean flag = isEmpty();
                    reply.writeNoException();
                    reply.writeInt(flag ? 1 : 0);
                    return true;
                }

                case _TRANS_INSERTINFORECORD: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    DownloadInfo _arg0;
                    // Nullable DownloadInfo argument; null reaches insertInfoRecord when the
                    // marker is 0.
                    if (0 != data.readInt()) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    insertInfoRecord(_arg0);
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_REPLACECHUNKLIST: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // createTypedArrayList builds a new list from the parcel, or returns null when
                    // the Proxy wrote a null list, so the implementation must accept null.
                    replaceChunkList(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_REPLACECHUNKS: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Identical decoding to replaceChunkList; the two are distinct only by code.
                    replaceChunks(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }

                case _TRANS_REGISTERCALLBACK: {
                    data.enforceInterface("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Reads a binder reference, not a parceled object, and wraps it through
                    // DownloadCallback.Stub.asInterface before handing it to the implementation.
                    registerCallback(DownloadCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not listed above go to Binder's own handling, which covers system codes and
            // returns false for ones it does not know.
            return super.onTransact(code, data, reply, flags);
        }


        /**
         * Client-side implementation: each method turns one call into a synchronous transaction on
         * the wrapped binder and decodes the reply.
         */
        public static class Proxy implements SqlDownloadCache {

            /**
             * The binder every transaction is sent to; it is public and not final, so it can be
             * swapped after construction.
             */
            public IBinder remote;

            /**
             * Stores the binder without checks; asInterface only constructs a Proxy after ruling
             * out null.
             */
            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            /**
             * Differs from the other Proxy methods only in its outer catch, needed because clear
             * declares no checked exceptions.
             */
            public void clear() {
                try {
                    // Parcels come from a shared pool and must be returned with recycle, which the
                    // inner finally does.
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                        // Flag 0 means a two-way call: the thread blocks until the serving side
                        // has written the reply.
                        remote.transact(Stub._TRANS_CLEAR, data, reply, 0);
                        // Throws on this side if the reply header reports an exception raised
                        // while serving the call.
                        reply.readException();
                    } finally {
                        // Runs even when transact or readException throws, so neither pooled
                        // parcel leaks; neither may be touched after this.
                        reply.recycle();
                        data.recycle();
                    }
                } catch (Throwable throwable) {
                    throw rethrow(throwable);
                }
            }

            public boolean containsId(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Declared outside the try so the value read from the reply survives the finally
                // block that recycles the parcel.
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_CONTAINSID, data, reply, 0);
                    reply.readException();
                    // Any non-zero int counts as true, matching the 1 or 0 the Stub writes.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public DownloadInfo getInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_GETINFO, data, reply, 0);
                    reply.readException();
                    // Checks the presence marker before parsing, since a null result is sent as 0
                    // with no fields after it.
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public java.util.List<DownloadInfo> queryInfosByKey(String key) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List<DownloadInfo> list;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(key);
                    remote.transact(Stub._TRANS_QUERYINFOSBYKEY, data, reply, 0);
                    reply.readException();
                    // Returns null when the Stub wrote a null list, otherwise a new list filled
                    // through DownloadInfo.CREATOR.
                    list = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return list;
            }

            public java.util.List<DownloadInfo> queryInfosByTag(String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List<DownloadInfo> list;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(tag);
                    remote.transact(Stub._TRANS_QUERYINFOSBYTAG, data, reply, 0);
                    reply.readException();
                    list = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return list;
            }

            public java.util.List<DownloadInfo> queryInfosByName(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List<DownloadInfo> list;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(name);
                    remote.transact(Stub._TRANS_QUERYINFOSBYNAME, data, reply, 0);
                    reply.readException();
                    list = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return list;
            }

            public java.util.List<DownloadInfo> queryInfosByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List<DownloadInfo> list;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeString(url);
                    remote.transact(Stub._TRANS_QUERYINFOSBYURL, data, reply, 0);
                    reply.readException();
                    list = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return list;
            }

            public java.util.List<DownloadChunk> queryChunks(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                java.util.List<DownloadChunk> list;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_QUERYCHUNKS, data, reply, 0);
                    reply.readException();
                    // Same decoding as the string queries, using DownloadChunk.CREATOR for the
                    // elements.
                    list = reply.createTypedArrayList(DownloadChunk.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return list;
            }

            public void deleteInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_DELETEINFO, data, reply, 0);
                    // Void call: only the exception header is checked.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isEmpty() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Sends nothing but the token; the code alone names the question.
                    remote.transact(Stub._TRANS_ISEMPTY, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public boolean isReady() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    remote.transact(Stub._TRANS_ISREADY, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public DownloadInfo getRetryInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_GETRETRYINFO, data, reply, 0);
                    reply.readException();
                    // Same presence-marker decoding as getInfo.
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public boolean isCompleted(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_ISCOMPLETED, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public DownloadInfo getCachedInfoAt(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // The long is written after the int; the Stub reads them in that order.
                    data.writeLong(length);
                    remote.transact(Stub._TRANS_GETCACHEDINFOAT, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo getCachedInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_GETCACHEDINFO, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public void insertChunkRecord(DownloadChunk chunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Writes 1 and the chunk's fields, or 0 alone for null, the layout the Stub's
                    // marker check expects.
                    if (chunk != null) {
                        data.writeInt(1);
                        // Flag 0 marks an argument rather than a return value.
                        chunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(Stub._TRANS_INSERTCHUNKRECORD, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void replaceChunkList(int id, java.util.List<DownloadChunk> chunkList) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // writeTypedList sends the length and each element, or -1 for a null list.
                    data.writeTypedList(chunkList);
                    remote.transact(Stub._TRANS_REPLACECHUNKLIST, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public DownloadInfo getInfoByIndexAt(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(length);
                    remote.transact(Stub._TRANS_GETINFOBYINDEXAT, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo getInfoByIndex(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_GETINFOBYINDEX, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo getLatestInfoAt(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(length);
                    remote.transact(Stub._TRANS_GETLATESTINFOAT, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo getLatestInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_GETLATESTINFO, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public boolean hasChunk(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    remote.transact(Stub._TRANS_HASCHUNK, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public void registerCallback(DownloadCallback downloadCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Sends the callback's binder, or a null binder when no callback is given, so
                    // the serving side holds a live reference rather than a copy.
                    data.writeStrongBinder(downloadCallback != null ? downloadCallback.asBinder() : null);
                    remote.transact(Stub._TRANS_REGISTERCALLBACK, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void insertChunk(DownloadChunk chunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (chunk != null) {
                        data.writeInt(1);
                        chunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Same payload as insertChunkRecord but a different code, so the Stub calls
                    // insertChunk.
                    remote.transact(Stub._TRANS_INSERTCHUNK, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void insertInfoRecord(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    if (info != null) {
                        data.writeInt(1);
                        // Writes the record's fields through DownloadInfo.writeToParcel after the
                        // 1 marker.
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(Stub._TRANS_INSERTINFORECORD, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void replaceChunks(int infoId, java.util.List<DownloadChunk> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(infoId);
                    // Same encoding as replaceChunkList; only the code differs.
                    data.writeTypedList(chunks);
                    remote.transact(Stub._TRANS_REPLACECHUNKS, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void updateChunkSize(int infoId, int offset, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(infoId);
                    data.writeInt(offset);
                    // The length is the only long in this request and must come last.
                    data.writeLong(length);
                    remote.transact(Stub._TRANS_UPDATECHUNKSIZE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void updateChunkBytes(int infoId, int offset, int id, long bytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(infoId);
                    data.writeInt(offset);
                    data.writeInt(id);
                    // Written last, after three ints, as the Stub reads it.
                    data.writeLong(bytes);
                    remote.transact(Stub._TRANS_UPDATECHUNKBYTES, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void updateRange(int id, int length1, int offset, int length2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // Values go out in parameter order, which is the order the Stub assigns them.
                    data.writeInt(length1);
                    data.writeInt(offset);
                    data.writeInt(length2);
                    remote.transact(Stub._TRANS_UPDATERANGE, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean updateInfo(DownloadInfo info) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // Null-marker encoding for the argument, as in insertInfoRecord.
                    if (info != null) {
                        data.writeInt(1);
                        info.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    remote.transact(Stub._TRANS_UPDATEINFO, data, reply, 0);
                    reply.readException();
                    // The boolean result follows the header in the reply.
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            public void flush() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    // No arguments and no result beyond the header.
                    remote.transact(Stub._TRANS_FLUSH, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, so passing this Proxy through a Parcel
                // forwards the original binder.
                return remote;
            }

            public DownloadInfo findInfoByKeys(int id, long chunkIndex, String key1, String key2) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // Written as a long even though findInfo's second argument is an int; the two
                    // calls use different codes and layouts.
                    data.writeLong(chunkIndex);
                    data.writeString(key1);
                    // Strings are written one after the other; the Stub reads key1 before key2.
                    data.writeString(key2);
                    remote.transact(Stub._TRANS_FINDINFOBYKEYS, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo findInfoAt(int id, long length) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    data.writeLong(length);
                    remote.transact(Stub._TRANS_FINDINFOAT, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo getInfoAtOffset(int id, long offset) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // The offset is written as a long, matching the Stub's readLong.
                    data.writeLong(offset);
                    remote.transact(Stub._TRANS_GETINFOATOFFSET, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            public DownloadInfo findInfo(int id, int chunkIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo info;
                try {
                    data.writeInterfaceToken("com.ss.android.socialbase.downloader.db.ISqlDownloadCacheAidl");
                    data.writeInt(id);
                    // Both arguments are ints here, unlike the int-and-long lookups.
                    data.writeInt(chunkIndex);
                    remote.transact(Stub._TRANS_FINDINFO, data, reply, 0);
                    reply.readException();
                    if (0 != reply.readInt()) {
                        info = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        info = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return info;
            }

            // Rethrows any throwable unchecked, so checked exceptions such as RemoteException pass through clear() unchanged.
            private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
                // Because T is erased, the cast checks nothing at runtime and the original
                // throwable is thrown as it is; the RuntimeException return type only lets callers
                // write throw rethrow(...), which never actually returns.
                throw (T) t;
            }
        }
    }

    /**
     * Interface fields are implicitly public static final; IBinder.FIRST_CALL_TRANSACTION is 1, so
     * these codes run from 1 here to 35 for the last one, 1 plus 34.
     */
    int _TRANS_CLEAR = android.os.IBinder.FIRST_CALL_TRANSACTION;
    int _TRANS_CONTAINSID = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
    int _TRANS_GETINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;
    int _TRANS_QUERYINFOSBYKEY = android.os.IBinder.FIRST_CALL_TRANSACTION + 3;
    int _TRANS_QUERYINFOSBYTAG = android.os.IBinder.FIRST_CALL_TRANSACTION + 4;
    int _TRANS_QUERYINFOSBYNAME = android.os.IBinder.FIRST_CALL_TRANSACTION + 5;
    int _TRANS_QUERYINFOSBYURL = android.os.IBinder.FIRST_CALL_TRANSACTION + 6;
    int _TRANS_QUERYCHUNKS = android.os.IBinder.FIRST_CALL_TRANSACTION + 7;
    int _TRANS_DELETEINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 8;
    /**
     * insertChunk and insertChunkRecord carry identical payloads, so these two distinct codes, 10
     * and 11, are the only thing telling them apart.
     */
    int _TRANS_INSERTCHUNK = android.os.IBinder.FIRST_CALL_TRANSACTION + 9;
    int _TRANS_INSERTCHUNKRECORD = android.os.IBinder.FIRST_CALL_TRANSACTION + 10;
    int _TRANS_UPDATECHUNKSIZE = android.os.IBinder.FIRST_CALL_TRANSACTION + 11;
    int _TRANS_UPDATECHUNKBYTES = android.os.IBinder.FIRST_CALL_TRANSACTION + 12;
    int _TRANS_UPDATERANGE = android.os.IBinder.FIRST_CALL_TRANSACTION + 13;
    /**
     * findInfo uses code 15 and reads two ints; findInfoAt at code 22 reads an int and a long, so
     * swapping these numbers would mis-parse both calls.
     */
    int _TRANS_FINDINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 14;
    int _TRANS_UPDATEINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 15;
    int _TRANS_ISCOMPLETED = android.os.IBinder.FIRST_CALL_TRANSACTION + 16;
    int _TRANS_HASCHUNK = android.os.IBinder.FIRST_CALL_TRANSACTION + 17;
    int _TRANS_FLUSH = android.os.IBinder.FIRST_CALL_TRANSACTION + 18;
    int _TRANS_GETINFOBYINDEX = android.os.IBinder.FIRST_CALL_TRANSACTION + 19;
    int _TRANS_FINDINFOBYKEYS = android.os.IBinder.FIRST_CALL_TRANSACTION + 20;
    int _TRANS_FINDINFOAT = android.os.IBinder.FIRST_CALL_TRANSACTION + 21;
    int _TRANS_GETLATESTINFOAT = android.os.IBinder.FIRST_CALL_TRANSACTION + 22;
    int _TRANS_GETLATESTINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 23;
    int _TRANS_GETINFOATOFFSET = android.os.IBinder.FIRST_CALL_TRANSACTION + 24;
    int _TRANS_GETINFOBYINDEXAT = android.os.IBinder.FIRST_CALL_TRANSACTION + 25;
    int _TRANS_GETCACHEDINFOAT = android.os.IBinder.FIRST_CALL_TRANSACTION + 26;
    int _TRANS_GETCACHEDINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 27;
    int _TRANS_GETRETRYINFO = android.os.IBinder.FIRST_CALL_TRANSACTION + 28;
    int _TRANS_ISREADY = android.os.IBinder.FIRST_CALL_TRANSACTION + 29;
    int _TRANS_ISEMPTY = android.os.IBinder.FIRST_CALL_TRANSACTION + 30;
    int _TRANS_INSERTINFORECORD = android.os.IBinder.FIRST_CALL_TRANSACTION + 31;
    /**
     * replaceChunkList and replaceChunks also share a payload, so codes 33 and 34 alone select the
     * method.
     */
    int _TRANS_REPLACECHUNKLIST = android.os.IBinder.FIRST_CALL_TRANSACTION + 32;
    int _TRANS_REPLACECHUNKS = android.os.IBinder.FIRST_CALL_TRANSACTION + 33;
    /**
     * The last code; a new method added after it keeps every earlier number, while inserting one
     * in the middle would shift all later codes on whichever end was not rebuilt.
     */
    int _TRANS_REGISTERCALLBACK = android.os.IBinder.FIRST_CALL_TRANSACTION + 34;
}
