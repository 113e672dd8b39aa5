/*
 * A holder with an integer kind tag and two untyped slots, first and second, whose meaning depends
 * on which constructor filled them; each instance method casts those slots to the types its role
 * needs. The roles include an HTTP/1.x exchange over one connection, a grouped linked map of keys
 * with value stacks, a map of counted disk-cache write locks, a digest-based key cache, a pair of
 * depth-sorted layout-node sets, MMS option lookup with bundle overrides, vCard writing, a
 * slot-reuse policy keyed by content type, and fetcher callbacks that forward to a source
 * generator. The HTTP methods check and advance the connection's integer state, so they only work
 * when called in the order those states allow. toString also picks its format from kind. Two
 * static helpers, one for layout trees and one for telephony, use neither slot.
 */
package app.core;

import layout.SlotIdSet;
import layout.SlotReusePolicy;

import nodes.DepthTreeSet;
import nodes.LayoutNode;
import nodes.LayoutNodeDelegate;

import engine.SourceGenerator;

import strings.StringSupport;

import runtime.MutableStateValue;
import runtime.SnapshotPolicies;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.inputmethod.InputMethodManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.net.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Each interface method reads first and second under its own casts, so calling a method on an
 * instance built for a different role fails with a ClassCastException or a NullPointerException
 * instead of doing anything useful.
 */
public final class TaggedValueHolder
    implements tasks.Operation,
        SlotReusePolicy,
        http.Transport,
        DataFetcher.DataCallback {
    /**
     * Set by every constructor, either fixed or taken from the caller; toString switches on it.
     */
    public final int kind;
    /**
     * Public and mutable; its type depends on the constructor, for example a Bundle of overrides
     * for the MMS role or the HttpConnection for the transport role.
     */
    public Object second;
    /**
     * Public and mutable; holds the primary object of the role, such as the MmsConfig, the
     * HttpEngine or the sentinel head of the linked map.
     */
    public Object first;

    /**
     * Takes first, kind and second in that order, while the four-argument constructor takes second
     * before first.
     */
    public TaggedValueHolder(Object firstValue, int kind, Object secondValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Walks the whole layout subtree depth first, recursing per child. For each qualifying node it
     * finds every modifier node carrying kind bit 256 and passes each position-aware one its
     * coordinator through setLayoutResult, then clears the node's positioned-dispatch flag.
     * Recursion depth equals the depth of the tree.
     */
    public static void invalidateNodes(LayoutNode layoutNode) {
        LayoutNodeDelegate layoutDelegate = layoutNode.layoutDelegate;
        // Modifiers are only touched for a node in layout state 5 with no pending measure or
        // layout that is active and attached; children are visited whether or not this holds.
        if (layoutDelegate.layoutState == 5 && !layoutDelegate.measurePending && !layoutDelegate.layoutPending
                && !layoutNode.isDeactivated && layoutNode.isAttached()) {
            modifier.ModifierNode head = (modifier.ModifierNode) layoutNode.nodes.head;
            // 256 is the kind bit of nodes that track their position
            if ((head.aggregateChildKindSet & 256) != 0) {
                for (modifier.ModifierNode node = head;
                        node != null;
                        node = node.child) {
                    if ((node.kindSet & 256) != 0) {
                        modifier.ModifierNode current = node;
                        vectors.ObjectVector stack = null;
                        // Inner walk over one node and its delegates. A DelegatingNode's delegate
                        // chain is scanned; with exactly one matching delegate it becomes current
                        // directly and no stack is allocated. With two or more, every match is
                        // pushed onto a stack of 16 created on demand. Example: delegates A
                        // (match), B (no), C (match): A becomes current, then C raises matches to
                        // 2, so A and C are pushed, current is cleared and the walk resumes from
                        // the stack.
                        while (current != null) {
                            if (current instanceof nodes.PositionAwareNode) {
                                nodes.PositionAwareNode positionAware = (nodes.PositionAwareNode) current;
                                positionAware.setLayoutResult(nodes.NodeUtils.requireCoordinator(positionAware, 256));
                            } else if ((current.kindSet & 256) != 0
                                    && (current instanceof nodes.DelegatingNode)) {
                                modifier.ModifierNode delegate = ((nodes.DelegatingNode) current).delegate;
                                int matches = 0;
                                while (delegate != null) {
                                    if ((delegate.kindSet & 256) != 0) {
                                        matches++;
                                        if (matches == 1) {
                                            current = delegate;
                                        } else {
                                            // The first match was kept in current; on the second
                                            // match it is moved onto the stack and current is
                                            // cleared so it is not visited twice.
                                            if (stack == null) {
                                                stack = new vectors.ObjectVector(new modifier.ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                    delegate = delegate.child;
                                }
                                // A single match goes straight round the loop with current already
                                // set to it, skipping the pop.
                                if (matches == 1) {
                                    continue;
                                }
                            }
                            // Position-aware nodes, non-matching nodes and delegators with zero or
                            // several matches resume from the stack; the walk for this node ends
                            // when current becomes null.
                            current = nodes.NodeUtils.pop(stack);
                        }
                    }
                    // Once this node's aggregate mask lacks the bit, nothing further down the
                    // chain has it, so the outer scan stops early.
                    if ((node.aggregateChildKindSet & 256) == 0) {
                        break;
                    }
                }
            }
        }
        // Cleared for every node in the subtree, including those whose modifiers were skipped
        // above.
        layoutNode.needsOnPositionedDispatch = false;
        vectors.ObjectVector children = layoutNode.getChildren();
        int size = children.size;
        // The size check guards the do-while so an empty child vector runs no iterations.
        if (size > 0) {
            Object[] content = children.content;
            int i = 0;
            do {
                invalidateNodes((LayoutNode) content[i]);
                i++;
            } while (i < size);
        }
    }

    /**
     * Calls getLine1NumberForSubscriber(int) by reflection so a specific subscription can be
     * queried; Integer.TYPE selects the primitive int parameter. Any exception from the lookup or
     * the call falls back to getLine1Number for the default line, and exceptions from that
     * fallback propagate to the caller.
     */
    public static String getLine1Number(Context context, int subscriptionId) {
        TelephonyManager telephonyManager =
                (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return (String)
                    telephonyManager
                            .getClass()
                            .getMethod("getLine1NumberForSubscriber", Integer.TYPE)
                            .invoke(telephonyManager, subscriptionId);
        } catch (Exception e) {
            return telephonyManager.getLine1Number();
        }
    }

    /**
     * Precedence is: a bundle that contains the key wins, even when its value is null; then a
     * non-empty uaProfUrl field on the config; then the config's values map; otherwise null.
     * Example: no bundle and an empty field both fall through to the values map.
     */
    public String getUaProfUrl() {
        Bundle bundle = (Bundle) this.second;
        if (bundle != null && bundle.containsKey("uaProfUrl")) {
            return bundle.getString("uaProfUrl");
        }
        // first must be a non-null MmsConfig; only second, the override bundle, may be null.
        mms.MmsConfig config = (mms.MmsConfig) this.first;
        if (!TextUtils.isEmpty(config.uaProfUrl)) {
            return config.uaProfUrl;
        }
        Object value = config.values.get("uaProfUrl");
        if (value != null) {
            return (String) value;
        }
        return null;
    }

    /**
     * Same three-step precedence as getUaProfUrl, applied to the userAgent key and field.
     */
    public String getUserAgent() {
        Bundle bundle = (Bundle) this.second;
        if (bundle != null && bundle.containsKey("userAgent")) {
            return bundle.getString("userAgent");
        }
        mms.MmsConfig config = (mms.MmsConfig) this.first;
        if (!TextUtils.isEmpty(config.userAgent)) {
            return config.userAgent;
        }
        Object value = config.values.get("userAgent");
        if (value != null) {
            return (String) value;
        }
        return null;
    }

    /**
     * Writes every VCard in the collection held in first to the stream. second optionally fixes
     * one version for all cards; when it is null each card is written in its own version, or 3.0
     * when the card has none. Each card is flushed after writing, and neither writer is closed
     * here, so the stream stays open for the caller.
     */
    public void writeProfile(FileOutputStream fileOutputStream) throws IOException {
        vcard.VCardVersion version = (vcard.VCardVersion) this.second;
        vcard.VCardVersion defaultVersion = vcard.VCardVersion.V3_0;
        if (version == null) {
            version = defaultVersion;
        }
        OutputStreamWriter outputStreamWriter;
        // The charset is chosen once from the fixed version, or 3.0 when second is null, before
        // any card's own version is seen; only 4.0 gets the UTF-8 writer, and others use the
        // platform default charset.
        if (version == vcard.VCardVersion.V4_0) {
            outputStreamWriter =
                    new writers.Utf8Writer(fileOutputStream, StandardCharsets.UTF_8);
        } else {
            outputStreamWriter = new OutputStreamWriter(fileOutputStream);
        }
        vcardio.VCardWriter vcardWriter = new vcardio.VCardWriter(outputStreamWriter, version);
        vcardWriter.addProdId = true;
        vobject.VObjectWriter vobjectWriter = vcardWriter.vobjectWriter;
        vobjectWriter.caretEncoding = false;
        syntax.SyntaxStyle syntaxStyle = vobjectWriter.syntaxStyle;
        // Looks up the allowed character set from a table nested by syntax style and then by two
        // Boolean keys, both taken as false; a missing level makes the next get throw
        // NullPointerException.
        vobjectWriter.allowedChars =
                (escaping.CharacterSet)
                        ((Map) ((Map) escaping.AllowedCharacters.byStyle.get(syntaxStyle))
                                        .get(Boolean.FALSE))
                                .get(Boolean.FALSE);
        vcardWriter.strict = true;
        vcardWriter.timezone = null;
        vcardWriter.count = 0;
        for (vcard.VCard card : (Collection<vcard.VCard>) this.first) {
            // Per-card switching is done only without a fixed version, and it updates both the
            // syntax style and the target version before each write.
            if (((vcard.VCardVersion) this.second) == null) {
                vcard.VCardVersion cardVersion = card.version;
                if (cardVersion == null) {
                    cardVersion = defaultVersion;
                }
                vobjectWriter.syntaxStyle = cardVersion.syntaxStyle;
                vcardWriter.targetVersion = cardVersion;
            }
            vcardWriter.write(card);
            vcardWriter.flush();
        }
    }

    /**
     * True when either depth-sorted set still holds a node; both are checked through their backing
     * DepthTreeSet.
     */
    public boolean hasPending() {
        sets.DepthSortedSet secondSet = (sets.DepthSortedSet) this.second;
        return !(((DepthTreeSet) secondSet.set).isEmpty() && ((DepthTreeSet) ((sets.DepthSortedSet) this.first).set).isEmpty());
    }

    /**
     * second must itself be a TaggedValueHolder whose second slot is a Map; this removes the
     * completion source held in first from that map.
     */
    public void removeCall(input.TaskEvent event) {
        ((Map) ((TaggedValueHolder) this.second).second).remove((completion.CompletionSource) this.first);
    }

    /**
     * Grouped linked map role: first is the sentinel head of a circular doubly linked list and
     * second maps keys to entries. A new key gets an entry spliced in just before the head, that
     * is at the tail, which is where evictLeastRecent starts. Example on an empty list: after the
     * splice head.next and head.prev both point to the new entry and it points back to head both
     * ways.
     */
    public void putEntry(bitmap.Poolable key, Object value) {
        HashMap entriesByKey = (HashMap) this.second;
        bitmap.LinkedEntry entry = (bitmap.LinkedEntry) entriesByKey.get(key);
        if (entry == null) {
            entry = new bitmap.LinkedEntry(key);
            entry.next = entry;
            entry.prev = entry;
            bitmap.LinkedEntry head = (bitmap.LinkedEntry) this.first;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entriesByKey.put(key, entry);
        } else {
            // An equal key is already stored, so the incoming key object is handed back via offer
            // and the stored entry keeps its original key.
            key.offer();
        }
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        // Values form a stack: pollEldest and evictLeastRecent both remove the last value added.
        entry.values.add(value);
    }

    /**
     * Disk-cache lock role: first maps safe keys to WriteLock wrappers, second is their pool. The
     * counter update and map removal happen under this holder's monitor, and the lock itself is
     * unlocked only after that monitor is released. Example: interestedThreads 2 drops to 1 and
     * the wrapper stays mapped; 1 drops to 0 and it is removed and offered to the pool.
     */
    public void releaseLock(String safeKey) {
        diskcache.WriteLock released;
        synchronized (this) {
            HashMap locks = (HashMap) this.first;
            diskcache.WriteLock lockWrapper = (diskcache.WriteLock) locks.get(safeKey);
            common.Checks.checkNotNull(lockWrapper, "Argument must not be null");
            int held = lockWrapper.interestedThreads;
            // Releasing a key whose count is already zero is rejected; an unknown key was already
            // rejected by checkNotNull above.
            if (held < 1) {
                throw new IllegalStateException(
                        "Cannot release a lock that is not held, safeKey: "
                                + safeKey
                                + ", interestedThreads: "
                                + lockWrapper.interestedThreads);
            }
            int remaining = held - 1;
            lockWrapper.interestedThreads = remaining;
            if (remaining == 0) {
                diskcache.WriteLock removedLock = (diskcache.WriteLock) locks.remove(safeKey);
                // The wrapper removed from the map must equal the one whose count reached zero,
                // otherwise the map and the counters disagree.
                if (!removedLock.equals(lockWrapper)) {
                    throw new IllegalStateException(
                            "Removed the wrong lock, expected to remove: "
                                    + lockWrapper
                                    + ", but actually removed: "
                                    + removedLock
                                    + ", safeKey: "
                                    + safeKey);
                }
                ((diskcache.WriteLockPool) this.second).offer(removedLock);
            }
            released = lockWrapper;
        }
        released.lock.unlock();
    }

    /**
     * Scans from the tail toward the head and returns the most recently added value of the first
     * entry that still has one. Empty entries passed on the way are unlinked, dropped from the map
     * and their key offered. Returns null once the scan reaches the head. Example: head, A[x], B[]
     * gives: B is unlinked and dropped, then x is removed from A and returned.
     */
    public Object evictLeastRecent() {
        bitmap.LinkedEntry head = (bitmap.LinkedEntry) this.first;
        bitmap.LinkedEntry last = head.prev;
        while (true) {
            // The head is a sentinel with a null key, so reaching it means no entry has values
            // left.
            if (last.equals(head)) {
                return null;
            }
            int size = last.values != null ? last.values.size() : 0;
            Object removed =
                    size > 0 ? last.values.remove(size - 1) : null;
            if (removed != null) {
                return removed;
            }
            // Unlinking leaves last.prev intact, which lets the loop step to the previous entry
            // afterwards.
            bitmap.LinkedEntry previous = last.prev;
            previous.next = last.next;
            last.next.prev = previous;
            HashMap entriesByKey = (HashMap) this.second;
            entriesByKey.remove(last.key);
            ((bitmap.Poolable) last.key).offer();
            last = last.prev;
        }
    }

    /**
     * Both maps are copied under their own monitors, which is the lock Collections.synchronizedMap
     * uses, so iteration runs over private copies while other threads may keep changing the
     * originals.
     */
    public void notifyCallbacks(boolean forceAll, Status status) {
        HashMap pendingResults;
        synchronized (this.first) {
            pendingResults = new HashMap((Map) this.first);
        }
        HashMap completionSources;
        synchronized (this.second) {
            completionSources = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (forceAll || ((Boolean) entry.getValue()).booleanValue()) {
                StringSupport.checkValue(entry.getKey());
                throw null;
            }
        }
        // Every completion source flagged true, or all of them when forceAll is set, is failed
        // with an ApiException carrying the given status.
        for (Map.Entry sourceEntry : (Set<Map.Entry>) completionSources.entrySet()) {
            if (forceAll || ((Boolean) sourceEntry.getValue()).booleanValue()) {
                ((completion.CompletionSource) sourceEntry.getKey()).setFailure(new ApiException(status));
            }
        }
    }

    /**
     * Ends one exchange. A reusable connection gets onIdle 1 and, if its state is 0, is reset to
     * onIdle 0 and recycled into its pool. Otherwise it gets onIdle 2 and, if the state is 0,
     * moves to state 6 and its socket is closed; state 6 then makes isConnectionReusable return
     * false.
     */
    @Override
    public void finishRequest() throws IOException {
        if (isConnectionReusable()) {
            http.HttpConnection connection = (http.HttpConnection) this.second;
            connection.onIdle = 1;
            if (connection.state == 0) {
                connection.onIdle = 0;
                internal.Internal.instance.recycle(connection.pool, connection.connection);
            }
        } else {
            http.HttpConnection connection = (http.HttpConnection) this.second;
            connection.onIdle = 2;
            if (connection.state == 0) {
                connection.state = 6;
                connection.connection.socket.close();
            }
        }
    }

    /**
     * Chooses how the response body is read: no body gives a fixed-length source of 0; chunked
     * transfer encoding gives a ChunkedSource; a known length gives a fixed-length source of that
     * size; otherwise an UnknownLengthSource. The chunked and unknown-length cases need connection
     * state 4 and move it to 5. The chosen source is then buffered.
     */
    @Override
    public http.ResponseBody openResponseBody(net.Response response) {
        http.AbstractSource source;
        boolean hasBody = http.HttpEngine.hasBody(response);
        input.Headers headers = (input.Headers) response.headers;
        http.HttpConnection connection = (http.HttpConnection) this.second;
        if (!hasBody) {
            source = connection.newFixedLengthSource(0L);
        } else if ("chunked".equalsIgnoreCase(response.header("Transfer-Encoding"))) {
            if (connection.state != 4) {
                throw new IllegalStateException(
                        "state: " + connection.state);
            }
            connection.state = 5;
            source = new http.ChunkedSource(connection, (http.HttpEngine) this.first);
        } else {
            // contentLength returning -1 selects the unknown-length branch; any other value,
            // including 0, is used as a fixed length.
            long length = http.HeaderUtils.contentLength(headers);
            if (length != -1) {
                source = connection.newFixedLengthSource(length);
            } else {
                if (connection.state != 4) {
                    throw new IllegalStateException(
                            "state: " + connection.state);
                }
                connection.state = 5;
                source = new http.UnknownLengthSource(connection);
            }
        }
        return new http.ResponseBody(headers, buffers.BufferUtils.buffer(source));
    }

    /**
     * Builds the request line as method, space, target, space, version, and passes it with the
     * headers to the connection. The target is the request path for https or when the proxy is not
     * an HTTP proxy, including direct connections, and the full URL only for plain http through an
     * HTTP proxy. HTTP_1_0 writes HTTP/1.0 and every other protocol writes HTTP/1.1.
     */
    @Override
    public void writeRequestHeaders(net.Request request) {
        http.HttpEngine httpEngine = (http.HttpEngine) this.first;
        // sentRequestMillis stays -1 until headers are sent, so a second call on the same engine
        // throws.
        if (httpEngine.sentRequestMillis != -1) {
            throw new IllegalStateException();
        }
        httpEngine.sentRequestMillis = System.currentTimeMillis();
        Proxy.Type type = httpEngine.connection.route.proxy.type();
        net.Protocol protocol = httpEngine.connection.protocol;
        StringBuilder sb = new StringBuilder();
        sb.append(request.method);
        sb.append(' ');
        net.HttpUrl url = request.url;
        if (url.scheme.equals("https") || type != Proxy.Type.HTTP) {
            sb.append(support.RequestPaths.requestPath(url));
        } else {
            sb.append(url);
        }
        sb.append(' ');
        sb.append(protocol == net.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
        ((http.HttpConnection) this.second).writeRequest(request.headers, sb.toString());
    }

    /**
     * Callbacks from a load the generator has already replaced are ignored by comparing
     * identities; otherwise the failure is forwarded with the generator's original key.
     */
    @Override
    public void onLoadFailed(Exception exc) {
        SourceGenerator generator = (SourceGenerator) this.second;
        model.LoadData loadData = (model.LoadData) this.first;
        model.LoadData currentLoad = generator.loadData;
        if (currentLoad == null || currentLoad != loadData) {
            return;
        }
        engine.FetcherReadyCallback callback = generator.callback;
        engine.DataCacheKey originalKey = generator.originalKey;
        DataFetcher fetcher = loadData.fetcher;
        callback.onDataFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
    }

    /**
     * Pushes buffered request bytes out through the connection's sink.
     */
    @Override
    public void flushRequestBody() {
        ((http.HttpConnection) this.second).sink.flush();
    }

    /**
     * Slot-reuse policy: recounts the retained slots by content type from scratch on each call and
     * removes, through the iterator, any slot beyond seven of one type. Example: nine slots of
     * type T in iteration order: the first seven raise the count to 7, the eighth and ninth are
     * removed. A null content type is counted like any other key.
     */
    @Override
    public void countOccurrences(SlotIdSet slotIds) {
        LinkedHashMap countsByType = (LinkedHashMap) this.second;
        countsByType.clear();
        Iterator slotIterator = slotIds.ids.iterator();
        while (slotIterator.hasNext()) {
            Object slotId = slotIterator.next();
            Object contentType = ((lazylayout.ItemContentFactory) this.first).getContentType(slotId);
            Integer storedCount = (Integer) countsByType.get(contentType);
            int count = storedCount != null ? storedCount.intValue() : 0;
            // at most seven slots of one content type are kept
            if (count == 7) {
                slotIterator.remove();
            } else {
                countsByType.put(contentType, Integer.valueOf(count + 1));
            }
        }
    }

    /**
     * Uses the same staleness check as onLoadFailed.
     */
    @Override
    public void onDataReady(Object data) {
        SourceGenerator generator = (SourceGenerator) this.second;
        model.LoadData loadData = (model.LoadData) this.first;
        model.LoadData currentLoad = generator.loadData;
        if (currentLoad == null || currentLoad != loadData) {
            return;
        }
        engine.DiskCacheStrategy diskCacheStrategy = generator.helper.diskCacheStrategy;
        // Non-null data whose source the disk cache strategy accepts is stored on the generator
        // and the callback reschedules; null or uncacheable data is passed on at once with the
        // source key and original key.
        if (data != null && diskCacheStrategy.isDataCacheable(loadData.fetcher.getDataSource())) {
            generator.dataToCache = data;
            generator.callback.reschedule();
        } else {
            engine.FetcherReadyCallback callback = generator.callback;
            keys.Key sourceKey = loadData.sourceKey;
            DataFetcher fetcher = loadData.fetcher;
            callback.onDataFetcherReady(sourceKey, data, fetcher, fetcher.getDataSource(), generator.originalKey);
        }
    }

    /**
     * Writes a fully buffered body: requires connection state 1, sets state 3, copies the sink's
     * content into a new buffer and writes that buffer's bytes to the connection's sink.
     */
    @Override
    public void writeRequestBody(http.RetryableSink requestBody) {
        http.HttpConnection connection = (http.HttpConnection) this.second;
        if (connection.state != 1) {
            throw new IllegalStateException("state: " + connection.state);
        }
        connection.state = 3;
        buffers.Buffer buffer = new buffers.Buffer();
        buffers.Buffer content = requestBody.content;
        content.copyTo(buffer, 0L, content.size);
        connection.sink.write(buffer, buffer.size);
    }

    /**
     * Asks the shared Internal instance to close the underlying connection if httpEngine owns it.
     */
    @Override
    public void acquireConnection(http.HttpEngine httpEngine) throws IOException {
        http.HttpConnection connection = (http.HttpConnection) this.second;
        internal.Internal.instance.closeIfOwnedBy(connection.connection, httpEngine);
    }

    @Override
    public net.Response readResponseHeaders() {
        return ((http.HttpConnection) this.second).readResponse();
    }

    /**
     * Not reusable when the request or the response carries a Connection header equal to close,
     * ignoring case, or when the connection is in state 6; this needs a response to be present on
     * the engine.
     */
    @Override
    public boolean isConnectionReusable() {
        http.HttpEngine httpEngine = (http.HttpEngine) this.first;
        if ("close".equalsIgnoreCase(httpEngine.request.headers.get("Connection"))) {
            return false;
        }
        if ("close".equalsIgnoreCase(httpEngine.getResponse().header("Connection"))) {
            return false;
        }
        return ((http.HttpConnection) this.second).state != 6;
    }

    /**
     * Two slots may reuse each other's content when their content types compare equal.
     */
    @Override
    public boolean isEquivalent(Object slotId, Object reusableSlotId) {
        lazylayout.ItemContentFactory factory = (lazylayout.ItemContentFactory) this.first;
        return compare.Equality.areEqual(factory.getContentType(slotId), factory.getContentType(reusableSlotId));
    }

    /**
     * Picks the request body sink: chunked transfer encoding takes precedence over the length, and
     * a known length gives a fixed-length sink. Both require state 1 and move to state 2. Example:
     * no Transfer-Encoding and contentLength 10 gives a FixedLengthSink of 10 bytes; no chunking
     * and -1 throws.
     */
    @Override
    public buffers.Sink openRequestBody(net.Request request, long contentLength) {
        if ("chunked".equalsIgnoreCase(request.headers.get("Transfer-Encoding"))) {
            http.HttpConnection connection = (http.HttpConnection) this.second;
            if (connection.state == 1) {
                connection.state = 2;
                return new http.ChunkedSink(connection);
            }
            throw new IllegalStateException("state: " + connection.state);
        }
        if (contentLength != -1) {
            http.HttpConnection connection = (http.HttpConnection) this.second;
            if (connection.state == 1) {
                connection.state = 2;
                return new http.FixedLengthSink(connection, contentLength);
            }
            throw new IllegalStateException("state: " + connection.state);
        }
        throw new IllegalStateException(
                "Cannot stream a request body without chunked encoding or a known content length!");
    }

    /**
     * second must be a TaggedValueHolder whose first is a list of input entries. The list is
     * searched in order and the first entry whose id matches decides; the result is true only if
     * such an entry exists and is active.
     */
    public boolean isPointerPressed(long pointerId) {
        List list = (List) ((TaggedValueHolder) this.second).first;
        int size = list.size();
        Object match = null;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            Object candidate = list.get(i);
            if (input.PointerIds.matches(((app.util.InputEntry) candidate).id, pointerId)) {
                match = candidate;
                break;
            }
            i++;
        }
        app.util.InputEntry change = (app.util.InputEntry) match;
        return change != null && change.active;
    }

    /**
     * Depth-sorted pair role. With addToBoth the node goes into both sets. Otherwise a node found
     * in first is only removed from it and second is left unchanged, while a node not in first is
     * added to second.
     */
    public void addToSet(LayoutNode layoutNode, boolean addToBoth) {
        sets.DepthSortedSet secondSet = (sets.DepthSortedSet) this.second;
        sets.DepthSortedSet firstSet = (sets.DepthSortedSet) this.first;
        if (addToBoth) {
            firstSet.add(layoutNode);
            secondSet.add(layoutNode);
        } else if (!firstSet.remove(layoutNode)) {
            secondSet.add(layoutNode);
        }
    }

    /**
     * Adds the text made from name, "=" and value to the list that toString joins for kind 12; a
     * null value becomes the text null through String.valueOf.
     */
    public void addParam(Object value, String name) {
        String param = StringSupport.concat(name, "=", String.valueOf(value));
        ((ArrayList) this.first).add(param);
    }

    /**
     * Borrows a digest holder from the pool in second, feeds the key into its MessageDigest and
     * hex-encodes the digest; the holder is returned to the pool in the finally block even when
     * hashing throws.
     */
    public String computeKey(keys.Key key) {
        String result;
        diskcache.DigestHolder holder = (diskcache.DigestHolder) ((support.InstancePool) this.second).acquire();
        try {
            key.updateDiskCacheKey(holder.messageDigest);
            byte[] digest = holder.messageDigest.digest();
            char[] chars = common.HexUtil.sha256Chars;
            // The output char array is shared, so it is filled and copied into the new String
            // under its monitor to keep concurrent callers from mixing their digits.
            synchronized (chars) {
                for (int i = 0; i < digest.length; i++) {
                    byte value = digest[i];
                    int index = i * 2;
                    char[] hexDigits = common.HexUtil.hexDigits;
                    // Each byte gives two chars, high nibble first; the mask with 255 removes sign
                    // extension. Example: byte 60 gives indices 3 and 12, and byte -1 gives 15 and
                    // 15.
                    chars[index] = hexDigits[(value & 255) >>> 4];
                    chars[index + 1] = hexDigits[value & 15];
                }
                result = new String(chars);
            }
            return result;
        } finally {
            ((support.InstancePool) this.second).release(holder);
        }
    }

    /**
     * Removes from first; unless firstOnly is set, second is tried only when first did not contain
     * the node, so a node in both sets loses only its first-set copy.
     */
    public boolean remove(LayoutNode layoutNode, boolean firstOnly) {
        boolean removed = ((sets.DepthSortedSet) this.first).remove(layoutNode);
        return !firstOnly
                ? removed
                        || ((sets.DepthSortedSet) this.second).remove(layoutNode)
                : removed;
    }

    /**
     * Builds a request from the client's context and options, passing first as the string argument
     * together with the fixed values shown.
     */
    @Override
    public Object run() {
        requests.RequestClient client = (requests.RequestClient) this.second;
        Context context = client.context;
        return requests.RequestFactory.create(
                context,
                -1L,
                (String) this.first,
                null,
                2,
                client.options.isEnabled(),
                client.options.name,
                client.options.tag);
    }

    /**
     * Gets or creates the entry for key, offering a duplicate key as putEntry does, moves the
     * entry to just after the head and pops its most recently added value, or null when it has
     * none. Because eviction scans from the tail, entries touched here are the last to be evicted.
     */
    public Object pollEldest(bitmap.Poolable key) {
        HashMap entriesByKey = (HashMap) this.second;
        bitmap.LinkedEntry entry = (bitmap.LinkedEntry) entriesByKey.get(key);
        if (entry == null) {
            entry = new bitmap.LinkedEntry(key);
            entriesByKey.put(key, entry);
        } else {
            key.offer();
        }
        bitmap.LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = (bitmap.LinkedEntry) this.first;
        entry.next = ((bitmap.LinkedEntry) this.first).next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        return entry.values != null && entry.values.size() > 0
                ? entry.values.remove(entry.values.size() - 1)
                : null;
    }

    /**
     * Kind 4 prints the two inset bounds; kind 12 prints the target's simple class name and the
     * collected parameters, for example Foo{a=1, b=2}; other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 4:
                StringBuilder bounds = new StringBuilder("Bounds{lower=");
                bounds.append((graphics.InsetsValue) this.first);
                bounds.append(" upper=");
                bounds.append((graphics.InsetsValue) this.second);
                bounds.append("}");
                return bounds.toString();
            case 12:
                StringBuilder sb = new StringBuilder(100);
                sb.append(this.second.getClass().getSimpleName());
                sb.append('{');
                ArrayList parts = (ArrayList) this.first;
                int size = parts.size();
                for (int i = 0; i < size; i++) {
                    sb.append((String) parts.get(i));
                    if (i < size - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            // Lists each entry as key and value count from head to tail, such as GroupedLinkedMap(
            // {k:2}, {j:0} ); the trailing comma and space are trimmed, and an empty map prints
            // GroupedLinkedMap(  ) with two spaces.
            case 25:
                StringBuilder mapText = new StringBuilder("GroupedLinkedMap( ");
                bitmap.LinkedEntry head = (bitmap.LinkedEntry) this.first;
                boolean hasEntries = false;
                for (bitmap.LinkedEntry entry = head.next;
                        !entry.equals(head);
                        entry = entry.next) {
                    hasEntries = true;
                    mapText.append('{');
                    mapText.append(entry.key);
                    mapText.append(':');
                    mapText.append(
                            entry.values != null
                                    ? entry.values.size()
                                    : 0);
                    mapText.append("}, ");
                }
                if (hasEntries) {
                    mapText.delete(mapText.length() - 2, mapText.length());
                }
                mapText.append(" )");
                return mapText.toString();
            default:
                return super.toString();
        }
    }

    /**
     * The default comes from the config's values map and is unboxed before the bundle is
     * consulted, so a key missing from values throws NullPointerException even when the bundle
     * holds it. A bundle without the key returns that default.
     */
    public boolean getBooleanOption(String key) {
        Object defaultValue =
                ((mms.MmsConfig) this.first).values.get(key);
        Bundle bundle = (Bundle) this.second;
        return bundle != null
                ? bundle.getBoolean(key, ((Boolean) defaultValue).booleanValue())
                : ((Boolean) defaultValue).booleanValue();
    }

    /**
     * For holders from the View constructor, second is the lazy value created there, so the first
     * call computes the manager and later calls reuse it.
     */
    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((delegates.LazyValue) this.second).getValue();
    }

    /**
     * Reads the current coordinates from the mutable state set up by the layout-node constructor.
     */
    public layout.LayoutCoordinates getLocalInsets() {
        return (layout.LayoutCoordinates) ((MutableStateValue) this.second).getValue();
    }

    /**
     * The cache is read and written under its own monitor, but the digest is computed outside it,
     * so two threads missing on the same key may both compute it; the digest depends only on the
     * key, so both store the same string. The put also runs on a hit, storing the same value
     * again.
     */
    public String getOrComputeKey(keys.Key key) {
        String safeKey;
        synchronized (this.first) {
            safeKey = (String) ((common.LruCache) this.first).get(key);
        }
        if (safeKey == null) {
            safeKey = computeKey(key);
        }
        synchronized (this.first) {
            ((common.LruCache) this.first).put(key, safeKey);
        }
        return safeKey;
    }

    /**
     * Unlike getUaProfUrl there is no field step: a bundle containing the key wins, then the
     * values map, otherwise null.
     */
    public String getStringOption(String key) {
        Bundle bundle = (Bundle) this.second;
        if (bundle != null && bundle.containsKey(key)) {
            return bundle.getString(key);
        }
        Object value = ((mms.MmsConfig) this.first).values.get(key);
        if (value != null) {
            return (String) value;
        }
        return null;
    }

    /**
     * Takes second before first, with the kind supplied by the caller.
     */
    public TaggedValueHolder(Object secondValue, Object firstValue, boolean marker, int kind) {
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Kind 8: first holds the builder and second the API name string.
     */
    public TaggedValueHolder(telemetry.ApiClientBuilder builder, clients.ClientKey clientKey) {
        this.kind = 8;
        this.second = "ClientTelemetry.API";
        this.first = builder;
    }

    /**
     * Kind 12: target must be non-null; parameters added by addParam are printed by toString under
     * the target's simple class name.
     */
    public TaggedValueHolder(Object target) {
        this.kind = 12;
        preconditions.Preconditions.checkNotNull(target);
        this.second = target;
        this.first = new ArrayList<>();
    }

    /**
     * Sets up the slots each kind needs: 10 two synchronized weak maps, 13 a SparseIntArray with
     * the availability instance, 15 two depth-sorted sets, 19 a reference vector and its queue, 23
     * two hash maps, 25 the sentinel head and key map, 26 the lock map and pool, 28 an LruCache
     * built with 1000 and a thread-safe pool of 10. Kind 18 leaves second null, and unlisted kinds
     * leave both slots null.
     */
    public TaggedValueHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                this.first = Collections.synchronizedMap(new WeakHashMap<>());
                this.second = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            case 13:
                {
                    services.ApiAvailability availability = services.ApiAvailability.instance;
                    this.first = new SparseIntArray();
                    this.second = availability;
                    return;
                }
            case 15:
                this.first = new sets.DepthSortedSet(3);
                this.second = new sets.DepthSortedSet(3);
                return;
            case 18:
                this.first = new vectors.ObjectVector(new LayoutNode[16]);
                return;
            case 19:
                this.first = new vectors.ObjectVector(new Reference[16]);
                this.second = new ReferenceQueue<>();
                return;
            case 23:
                this.first = new HashMap<>();
                this.second = new HashMap<>();
                return;
            case 25:
                this.first = new bitmap.LinkedEntry(null);
                this.second = new HashMap<>();
                return;
            case 26:
                this.first = new HashMap<>();
                this.second = new diskcache.WriteLockPool(0);
                return;
            case 28:
                this.first = new common.LruCache(1000L);
                this.second = pools.FactoryPools.threadSafe(10, new services.IndexedFactory(6));
                return;
            default:
                return;
        }
    }

    /**
     * Kind 27: first holds the context and second the disk cache directory name.
     */
    public TaggedValueHolder(Context context) {
        this.kind = 27;
        this.first = context;
        this.second = "image_manager_disk_cache";
    }

    /**
     * Kind 16: second wraps the coordinates in a mutable state with a structural-equality policy;
     * getLocalInsets reads it.
     */
    public TaggedValueHolder(LayoutNode layoutNode, layout.LayoutCoordinates coordinates) {
        this.kind = 16;
        this.first = layoutNode;
        this.second = runtime.SnapshotStates.mutableStateOf(coordinates, SnapshotPolicies.structuralEquality);
    }

    /**
     * Kind 29: only first is set; second stays null.
     */
    public TaggedValueHolder(ArrayList list) {
        this.kind = 29;
        this.first = list;
    }

    /**
     * Kind 0: second is a lazy value with no thread-safety mode, built from a function that
     * captures this holder.
     */
    public TaggedValueHolder(View view) {
        this.kind = 0;
        this.first = view;
        this.second = delegates.LazyValues.create(delegates.ThreadSafety.NONE, new functions.IndexedFunction(20, this));
        // The insets callback holder is created only on API level R or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            new compat.InsetsCallbackHolder(4, view).view = view;
        }
    }

    /**
     * Kind 14: the content-type factory plus the per-type count map that countOccurrences clears
     * and refills.
     */
    public TaggedValueHolder(lazylayout.ItemContentFactory factory) {
        this.kind = 14;
        this.first = factory;
        this.second = new LinkedHashMap<>();
    }

    /**
     * Kind 4: converts both animation bounds to inset values for toString.
     */
    public TaggedValueHolder(WindowInsetsAnimation.Bounds bounds) {
        this.kind = 4;
        this.first = graphics.InsetsValue.of(bounds.getLowerBound());
        this.second = graphics.InsetsValue.of(bounds.getUpperBound());
    }

    /**
     * Kind 5: second starts null, so option lookups use only the config until a bundle is
     * assigned.
     */
    public TaggedValueHolder(mms.MmsConfig config) {
        this.kind = 5;
        this.first = config;
        this.second = null;
    }
}
