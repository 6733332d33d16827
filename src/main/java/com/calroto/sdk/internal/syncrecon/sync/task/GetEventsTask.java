/*
 * Fetches stream events through an ApiClient in the background: it plans which sequence numbers to
 * request for each stream, issues one request per sequence and waits for all of them.
 * doInBackground builds EventsPlans for the initial range down to each partial sync hint, for
 * missing ranges below the local range, and for older hinted history. It trims and merges these
 * plans to the maximum from Arg, fetches them with fetchEventsFor and can then run gap-fill
 * rounds. Finally it saves what arrived and writes per-stream historic counts and history start
 * sequences back to persistence. The shared SyncMaster.Results moreToSync flag is raised here and
 * by EventsPlan whenever work is left for another pass.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.transport.api.RequestHandle;
import com.calroto.common.task.BackgroundTask;
import com.calroto.common.task.TaskError;
import com.calroto.sdk.internal.syncrecon.SyncRecon;
import com.calroto.sdk.internal.syncrecon.SyncReconProgress;
import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.sdk.internal.utils.Log;
import com.calroto.transport.api.ApiClient;
import com.calroto.transport.api.MessageEvent;
import com.calroto.transport.api.ResultCallback;
import com.calroto.transport.api.Stream;
import com.calroto.transport.api.SyncException;
import com.calroto.transport.thrift.sync.EventType;
import com.calroto.transport.thrift.sync.PartialSyncHints;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Takes an Arg and returns the events it fetched. A failure to fetch one sequence is recorded with
 * addError and does not end the task.
 */
public class GetEventsTask extends BackgroundTask<GetEventsTask.Arg, Iterable<MessageEvent>> {

    static final Log.Tag TAG = Log.tag(GetEventsTask.class);

    private final ApiClient eventFetcher;
    private final SyncMaster.Persistence persistence;
    /**
     * Package-private so that plans created by this task can raise the moreToSync flag through it.
     */
    final SyncMaster.Results results;

    public GetEventsTask(ApiClient eventFetcher, SyncMaster.Persistence persistence,
                         SyncMaster.Results results, Arg arg) {
        super(arg);
        this.eventFetcher = eventFetcher;
        this.persistence = persistence;
        this.results = results;
    }

    @Override
    protected Iterable<MessageEvent> doInBackground(Arg arg) throws InterruptedException {
        List<Stream> streams = persistence.getStreams();
        final ConcurrentLinkedQueue<MessageEvent> messagesToSave = new ConcurrentLinkedQueue<>();
        if (arg.isHistoricFirstSync()) {
            //Fetch the first 15 conversations or all of them.
            results.getMoreToSync().set(true);
            EventsPlan plan;
            // Only the first 15 streams in list order are planned. Gap records are not consulted
            // because rangedQuery is false, and this plan is neither trimmed to the maximum nor
            // merged with other plans.
            if (streams.size() > 15) {
                List<Stream> stream15Max = new ArrayList<>(15);
                for (int i = 0; i < 15; i++) {
                    stream15Max.add(streams.get(i));
                }
                plan = planInitialEvents(stream15Max, false);
            } else {
                plan = planInitialEvents(streams, false);
            }
            messagesToSave.addAll(fetchEventsFor(plan.getCount(), plan.getEvents()));
            if (messagesToSave.size() > 0) {
                persistence.saveEvents(messagesToSave);
            }
        } else {
            // Regular path. The initial plan skips known gaps and is cut to the maximum in stream
            // order. Missing and hinted plans then fill any room left, in that order, so missing
            // sequences take priority over older hinted history.
            EventsPlan initialEvents = planInitialEvents(streams, true);
            //trimming the results because we may have more than the max number
            initialEvents.trimTo(streams, arg.getMaxEvents(), results);
            EventsPlan missing = planMissingEvents(streams);
            EventsPlan partialSyncEvents = null;
            //plan more events with Partial sync params
            LinkedHashSet<UUID> partialSyncStreamIds = collectStreamIds(streams);
            if (partialSyncStreamIds.size() > 0) {
                partialSyncEvents = planHintedEvents(partialSyncStreamIds, streams);
            }
            if (missing != null) {
                initialEvents.mergeFrom(missing, arg.getMaxEvents(), results);
            }
            if (partialSyncEvents != null) {
                //merge results
                initialEvents.mergeFrom(partialSyncEvents, arg.getMaxEvents(), results);
            }
            // The plan's count becomes the latch size in fetchEventsFor, so an empty plan is not
            // fetched at all.
            if (initialEvents.getCount() > 0) {
                messagesToSave.addAll(fetchEventsFor(initialEvents.getCount(), initialEvents.getEvents()));
            }
            if (messagesToSave.size() > 0) {
                //Now try to get the appropriate number of messages in each stream.
                HashMap<UUID, HashSet<MessageEvent>> seenMessagesMap = new HashMap<>();
                HashMap<UUID, Integer> streamsWithMoreToFetchMap = new HashMap<>();
                // Gap filling runs only when hinted events were planned and the fetch returned
                // fewer events than the maximum. It appends its results to messagesToSave before
                // the save below.
                if (partialSyncEvents != null && partialSyncEvents.count > 0) {//we have hinted events
                    if (messagesToSave.size() < arg.getMaxEvents()) {
                        //check all events fetched and plan and fetch missing
                        fetchMoreEvents(streams, arg.getMaxEvents(), messagesToSave,
                                seenMessagesMap, streamsWithMoreToFetchMap);
                    }
                }
                persistence.saveEvents(messagesToSave);

                // seenMessagesMap and streamsWithMoreToFetchMap are filled only by planGapFill.
                // When fetchMoreEvents did not run, no historic counts or history start sequences
                // are written.
                HashMap<UUID, Integer> markForClear = new HashMap<>();
                //now we should mark streams as we go
                for (Stream stream : streams) {
                    int lastMissingNeeded = -1;
                    if (seenMessagesMap.containsKey(stream.getStreamId()) && stream.getHistoricSyncCount() != null) {
                        // Remaining quota is historicSyncCount minus the MESSAGE events collected,
                        // floored at 0; e.g. 20 and 12 store 8. -1 means the stream had no
                        // messages in memory or no historic count, and nothing is stored for it.
                        lastMissingNeeded = stream.getHistoricSyncCount() - seenMessagesMap.get(stream.getStreamId()).size();
                        if (lastMissingNeeded <= 0) {
                            lastMissingNeeded = 0;
                        }
                        markForClear.put(stream.getStreamId(), lastMissingNeeded);
                    }
                    // A lower boundary of 0 from planGapFill means the stream was scanned down to
                    // sequence 0. Its remaining count is then forced to 0, whatever was computed
                    // above.
                    if (streamsWithMoreToFetchMap.containsKey(stream.getStreamId())) {
                        int firstSeq = streamsWithMoreToFetchMap.get(stream.getStreamId());
                        if (firstSeq == 0) {
                            markForClear.put(stream.getStreamId(), 0);
                            lastMissingNeeded = 0;
                        }
                    }
                    //sending results to UI feedback
                    if (partialSyncStreamIds.contains(stream.getStreamId()) && (lastMissingNeeded != 0)) {
                        results.getMoreToSync().set(true);
                    }
                }
                if (markForClear.size() > 0) {
                    persistence.updateHistoricSyncCounts(markForClear);
                }
                if (streamsWithMoreToFetchMap.size() > 0) {
                    persistence.updateHistoryStartSeqs(streamsWithMoreToFetchMap);
                }
            }
        }
        // Progress counts every event returned, whichever path produced it.
        arg.progress.get().addFetchedEvents(messagesToSave.size());
        return messagesToSave;
    }

    /**
     * Requests every planned sequence through eventFetcher and blocks until each request has
     * succeeded or failed. The latch starts at size, so size must equal the number of sequences in
     * events: fewer entries leave await blocked, and more open it early. Results arrive on
     * callback threads, hence the concurrent queue. Failures, whether reported to onError or
     * thrown by fetchEvent itself, become TaskErrors tagged with the stream and sequence, and they
     * still count the latch down.
     */
    private ConcurrentLinkedQueue<MessageEvent> fetchEventsFor(int size,
                                                               Map<UUID, LinkedHashSet<Integer>> events) throws InterruptedException {
        final CountDownLatch latch = new CountDownLatch(size);
        final ConcurrentLinkedQueue<MessageEvent> eventsToSave = new ConcurrentLinkedQueue<>();
        ConcurrentLinkedQueue<RequestHandle> requestsToDismiss = new ConcurrentLinkedQueue<>();
        for (Map.Entry<UUID, LinkedHashSet<Integer>> stream : events.entrySet()) {
            final UUID cid = stream.getKey();
            for (final Integer seq : stream.getValue()) {
                try {
                    ResultCallback<MessageEvent> eventsSink = new ResultCallback<MessageEvent>() {
                        @Override
                        public void onSuccess(MessageEvent thrift) {
                            try {
                                // The event is stamped with the stream it was requested for. When
                                // the response lacks position or seq, they default to 0 and to the
                                // requested sequence.
                                thrift.setStreamId(cid);
                                if (!thrift.isSetPosition()) {
                                    thrift.setPosition(0);
                                }
                                if (!thrift.isSetSeq()) {
                                    thrift.setSeq(seq);
                                }
                                eventsToSave.add(thrift);
                            } finally {
                                // Counting down in finally keeps the latch moving even if stamping
                                // the event throws.
                                latch.countDown();
                            }
                        }

                        @Override
                        public void onError(SyncException e) {
                            try {
                                Log.e(TAG, "Exception in fetchEvents", e);
                                addError(new TaskError<>(GetEventsTask.this, new ErroredArg(cid, seq),
                                        e.getMessage(), e));
                            } finally {
                                latch.countDown();
                            }
                        }
                    };

                    RequestHandle requestHandle = eventFetcher.fetchEvent(cid, seq, eventsSink);
                    // A null handle has nothing to release later.
                    if (requestHandle != null) {
                        requestsToDismiss.add(requestHandle);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Exception in fetchEvents", e);
                    addError(new TaskError<>(GetEventsTask.this, new ErroredArg(cid, seq),
                            e.getMessage(), e));
                    latch.countDown();
                }
            }
        }
        //wait until every requested event has either arrived or failed
        try {
            // If the wait is interrupted, InterruptedException leaves the method after the handles
            // are released, and the events collected so far are not returned.
            latch.await();
        } finally {
            // Handles are released after the latch opens, so no callback can still be running
            // against a released request, or at once when the wait is interrupted.
            for (RequestHandle requestHandle : requestsToDismiss) {
                requestHandle.release();
            }
        }
        return eventsToSave;
    }

    /**
     * Returns, in list order, the ids of streams whose historic sync count is set and at least 1.
     * planHintedEvents relies on this to unbox that count without a null check.
     */
    private LinkedHashSet<UUID> collectStreamIds(List<Stream> streams) {
        LinkedHashSet<UUID> uuids = new LinkedHashSet<>();
        for (Stream stream : streams) {
            Integer historicSyncCount = stream.getHistoricSyncCount();
            if (historicSyncCount != null && historicSyncCount >= 1) {
                uuids.add(stream.getStreamId());
            }
        }
        return uuids;
    }

    //planMissingEvents fetch the gaps between messages
    private EventsPlan planMissingEvents(List<Stream> streams) {
        LinkedHashMap<UUID, LinkedHashSet<Integer>> map = new LinkedHashMap<>();
        int count = 0;
        for (Stream stream : streams) {
            int lastMessageSeq = stream.getLastMessageSeq();
            // Without a local start or end, the local range defaults to the empty range just past
            // lastMessageSeq. A missing history start defaults to 0, the lowest sequence scanned.
            int firstInConversation = stream.getLocalStartSeq() == null ? lastMessageSeq + 1 : stream.getLocalStartSeq();
            int lastInConversation = stream.getLocalEndSeq() == null ? lastMessageSeq + 1 : stream.getLocalEndSeq();
            int hasHistory = stream.getHistoryStartSeq() == null ? 0 : stream.getHistoryStartSeq();
            Integer firstSeqInRange = null;
            if (stream.isSetPartialSyncHints() && stream.getPartialSyncHints().isSetFirstSeq()) {
                firstSeqInRange = stream.getPartialSyncHints().getFirstSeq();
            }
            // && binds tighter than ||. The stream is skipped when its local range starts at 0 and
            // ends past lastMessageSeq. It is also skipped when a hinted first seq exists, the
            // local range starts at or below the history start, and the range reaches up to the
            // hint.
            if (firstInConversation == 0 && lastInConversation > lastMessageSeq || firstSeqInRange != null && firstInConversation <= hasHistory && lastInConversation >= firstSeqInRange) {
                //if the stream is empty (just created or user doesn't have the app installed)
                //or the history range overlaps with a partial sync conversation skip the missing.
                continue;
            }
            // The scan starts just below the hinted first seq, since planInitialEvents covers that
            // range, or at lastMessageSeq when there is no hint. A hint of 0 gives -1, which falls
            // back to lastMessageSeq.
            int lowerInclusive = firstSeqInRange != null ? firstSeqInRange - 1 : lastMessageSeq;
            if (lowerInclusive < 0) {
                if (Log.isLoggable(android.util.Log.WARN)) Log.w(TAG, "last_message_seq is less than 1. Stream: " + stream);
                lowerInclusive = lastMessageSeq;
            }
            int lowerBoundary = hasHistory;
            Set<Integer> gapSeqs = new HashSet<>();
            if (firstInConversation != lastInConversation) {
                //Get the tracking of reported intervals, so gaps can be excluded
                gapSeqs = persistence.getGapSeqs(stream.getDatabaseId(), firstInConversation, lastInConversation);
            }
            LinkedHashSet<Integer> set = new LinkedHashSet<>();
            // Example: lastMessageSeq 50, no hint, local range 30 to 45, history start 20 and no
            // gaps plan 50 down to 45 and 29 down to 20, which is 16 sequences. The local start is
            // treated as held, while the local end itself is planned.
            for (int i = lowerInclusive; i >= lowerBoundary; i--) {
                if ((i < firstInConversation || i >= lastInConversation) && !gapSeqs.contains(i)) {
                    //it is not already seen so add it to outgoingEvents
                    set.add(i);
                }
            }
            if (!set.isEmpty()) {
                map.put(stream.getStreamId(), set);
                count += set.size();
            }
        }
        return new EventsPlan(GetEventsTask.this, map, count);
    }

    //planInitialEvents plans the sequences down to the partial sync hint for each Stream.
    private EventsPlan planInitialEvents(List<Stream> streams,
                                         boolean rangedQuery) {
        // Only streams with a partial sync hint first seq are planned, from lastMessageSeq down to
        // that first seq inclusive; other streams add nothing. Example: lastMessageSeq 20 and
        // first seq 15 plan 20 down to 15, six sequences before gaps are removed.
        LinkedHashMap<UUID, LinkedHashSet<Integer>> map = new LinkedHashMap<>();
        if (streams.isEmpty()) {
            return new EventsPlan(GetEventsTask.this, new LinkedHashMap<UUID, LinkedHashSet<Integer>>(), 0);
        }
        int count = 0;
        for (Stream stream : streams) {
            LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
            int lastMessageSeq = stream.getLastMessageSeq();
            int firstInConversation = stream.getLocalStartSeq() == null ? lastMessageSeq + 1 : stream.getLocalStartSeq();
            int lastInConversation = stream.getLocalEndSeq() == null ? lastMessageSeq + 1 : stream.getLocalEndSeq();
            PartialSyncHints syncPart = null;
            Integer lowerBoundary = 0;
            if (stream.isSetPartialSyncHints()) {
                syncPart = stream.getPartialSyncHints();
            }
            if (syncPart != null && syncPart.isSetFirstSeq()) {
                lowerBoundary = syncPart.getFirstSeq();
                // The stream is skipped when the hint lies at or above the local start and the
                // local range already extends past lastMessageSeq.
                if (lowerBoundary >= firstInConversation && lastInConversation > lastMessageSeq) {
                    //both ranged are inside of the local cache, so skip
                    continue;
                }
                Set<Integer> gapSeqs;
                // With rangedQuery false no gap lookup is made and gapSeqs stays null. The loop
                // tests rangedQuery first, so the null set is never read.
                if (rangedQuery) {
                    //Get the tracking of reported and tracked intervals, so gaps can be excluded
                    if (firstInConversation == lastInConversation) {
                        gapSeqs = new HashSet<>();
                    } else {
                        gapSeqs = persistence.getGapSeqs(stream.getDatabaseId(), firstInConversation, lastInConversation);
                    }
                } else {
                    gapSeqs = null;
                }

                for (int i = lastMessageSeq; i >= lowerBoundary; i--) {
                    if (rangedQuery && gapSeqs.contains(i)) {
                        //IT is an empty hole, skip going to the next iteration
                        continue;
                    }
                    // Each i is distinct, so count stays equal to the combined set sizes.
                    count++;
                    linkedHashSet.add(i);
                }
                if (linkedHashSet.size() > 0) {
                    map.put(stream.getStreamId(), linkedHashSet);
                }
            }
        }
        return new EventsPlan(GetEventsTask.this, map, count);
    }

    //planHintedEvents plans older sequences below the locally known range for the given Streams.
    private EventsPlan planHintedEvents(LinkedHashSet<UUID> set,
                                        List<Stream> streams) {
        if (set.isEmpty()) {
            return new EventsPlan(GetEventsTask.this, new LinkedHashMap<UUID, LinkedHashSet<Integer>>(), 0);
        }
        LinkedHashMap<UUID, LinkedHashSet<Integer>> map = new LinkedHashMap<>();
        int count = 0;
        for (Stream stream : streams) {
            //we need to fetch events those streams
            if (set.contains(stream.getStreamId())) {
                LinkedHashSet<Integer> linkedHashSet = new LinkedHashSet<>();
                int lastMessageSeq = stream.getLastMessageSeq();
                int firstInConversation = stream.getLocalStartSeq() == null ? lastMessageSeq + 1 : stream.getLocalStartSeq();
                int lastInConversation = stream.getLocalEndSeq() == null ? lastMessageSeq + 1 : stream.getLocalEndSeq();
                // A missing history start defaults to just past lastMessageSeq, so on its own it
                // never lowers lowestKnownSeq below the local start.
                int hasHistory = stream.getHistoryStartSeq() == null ? lastMessageSeq + 1 : stream.getHistoryStartSeq();
                int percentageOfUsers = 51;
                if (stream.isSetPartialSyncHints()) {
                    PartialSyncHints partialSyncHints = stream.getPartialSyncHints();
                    // The ratio uses integer division and defaults to 51 when no positive message
                    // count is hinted. Example: lastMessageSeq 100 and message count 40 give 2.
                    if (partialSyncHints.isSetMessageCount() && partialSyncHints.getMessageCount() > 0) {
                        //if we dont have the attribute the default should be used for now.
                        percentageOfUsers = lastMessageSeq / partialSyncHints.getMessageCount();
                    }
                }
                // getHistoricSyncCount is unboxed here, which holds because callers pass only ids
                // from collectStreamIds. Example: count 10 and ratio 2 give 20, so with
                // lowestKnownSeq 60 the scan runs from 59 down to 40, skipping gaps.
                int lowerLimit = stream.getHistoricSyncCount() * percentageOfUsers;
                int lowestKnownSeq = Math.min(firstInConversation, hasHistory);
                int imaginedLastSeq;
                imaginedLastSeq = lowestKnownSeq - lowerLimit;
                if (imaginedLastSeq <= 0) {
                    imaginedLastSeq = 0;
                }
                Set<Integer> gapSeqs;
                if (firstInConversation == lastInConversation) {
                    gapSeqs = new HashSet<>();
                } else {
                    //Get the tracking of reported and tracked intervals, so gaps can be excluded
                    gapSeqs = persistence.getGapSeqs(stream.getDatabaseId(),
                            firstInConversation, lastInConversation);
                }

                // Scanning starts just below the lowest known sequence, or at 0 when that sequence
                // is 0.
                int begin = lowestKnownSeq > 0 ? lowestKnownSeq - 1 : 0;
                for (int i = begin; i >= imaginedLastSeq; i--) {
                    if (gapSeqs.contains(i)) {
                        //IT is an empty hole, skip going to the next iteration
                        continue;
                    }
                    //Incremental counter to add to the plan
                    count++;
                    //Add locally the sequence
                    linkedHashSet.add(i);
                }
                if (linkedHashSet.size() > 0) {
                    map.put(stream.getStreamId(), linkedHashSet);
                }
            }
        }

        return new EventsPlan(GetEventsTask.this, map, count);
    }

    // Fetching more events, check for messages out of order and plan gap fill
    private void fetchMoreEvents(List<Stream> streams, int MAX_NUMBER_OF_MESSAGES,
                                 ConcurrentLinkedQueue messagesToSave, HashMap<UUID,
            HashSet<MessageEvent>> allMessages,
                                 HashMap<UUID, Integer> streamsWithMore) throws InterruptedException {
        final int MAX_ITERATIONS = 5;
        EventsPlan plan;
        int count = 0;
        // Each round plans gaps from everything fetched so far, earlier rounds included, because
        // fetched events are appended to messagesToSave before the next planGapFill. The loop ends
        // after an empty plan or after five rounds.
        do {
            plan = planGapFill(streams, MAX_NUMBER_OF_MESSAGES, messagesToSave,
                    allMessages, streamsWithMore);
            count++;
            messagesToSave.addAll(fetchEventsFor(plan.getCount(), plan.getEvents()));
        } while (count < MAX_ITERATIONS && plan.getCount() > 0);
        // The fifth round's plan is still fetched. If that plan was non-empty, its results were
        // never rechecked, so moreToSync is raised.
        if (plan.getCount() > 0 && count == MAX_ITERATIONS) {
            results.getMoreToSync().set(true);
        }
    }

    // Sometimes we notice gaps between supposed to be continuous sequences. This function tries to identify those
    // gaps, immediately utilize the newly identified sequences into a fetchPlan so it can fill in any missing messages.
    private EventsPlan planGapFill(List<Stream> streams, int numberOfEvents,
                                   Iterable<MessageEvent> incomingEvents,
                                   HashMap<UUID, HashSet<MessageEvent>> allMessages,
                                   HashMap<UUID, Integer> streamsWithMore) {
        Map<UUID, HashSet<Integer>> sequencesProcessedByStream = new HashMap<>();
        Map<UUID, Integer> lowestSeqByStream = new HashMap<>();
        //Keeps count of the number of events planned.
        int count = 0;
        int globalCount = 0;
        //collect the sequences already fetched per stream
        for (MessageEvent message : incomingEvents) {
            globalCount++;
            UUID cid = message.getStreamId();
            if (!sequencesProcessedByStream.containsKey(cid)) {
                sequencesProcessedByStream.put(cid, new HashSet<Integer>());
            }
            sequencesProcessedByStream.get(cid).add(message.getSeq());
            if (message.getType() == EventType.MESSAGE) {
                //also in memory the count of messages per stream and last lowest sequence
                if (!allMessages.containsKey(cid)) {
                    allMessages.put(cid, new HashSet<MessageEvent>());
                }
                allMessages.get(cid).add(message);
            }
            if (!lowestSeqByStream.containsKey(cid)) {
                lowestSeqByStream.put(cid, message.getSeq());
            } else if (lowestSeqByStream.get(cid) > message.getSeq()) {
                lowestSeqByStream.put(cid, message.getSeq());
            }
        }
        LinkedHashMap<UUID, LinkedHashSet<Integer>> planToFillHoles = new LinkedHashMap<>();
        for (Stream stream : streams) {
            if (sequencesProcessedByStream.containsKey(stream.getStreamId())) {
                boolean reachedMax = false;
                Set<Integer> gapSeqs = null;
                // The scan's lower bound starts at the lower of the lowest fetched sequence and
                // the local start, which is taken as 0 when there is no local start.
                int startingPoint = stream.getLocalStartSeq() != null ? stream.getLocalStartSeq() : 0;
                int lowerBoundary = lowestSeqByStream.get(stream.getStreamId());
                lowerBoundary = Math.min(lowerBoundary, startingPoint);
                int conversationFullSize = 0;
                if (allMessages.containsKey(stream.getStreamId())) {
                    conversationFullSize = allMessages.get(stream.getStreamId()).size();
                }
                // When fewer messages are held than the historic count, the bound moves further
                // down by the ratio times the shortfall. Example: bound 70, historic count 20, 12
                // messages and ratio 2 move it down by 16 to 54; a shortfall that exceeds the
                // bound moves it to 0.
                if (stream.getHistoricSyncCount() != null && conversationFullSize < stream.getHistoricSyncCount()) {
                    int percentageOfUsers = 51;
                    if (stream.isSetPartialSyncHints() && stream.getPartialSyncHints().isSetMessageCount()
                            && stream.getPartialSyncHints().getMessageCount() > 0) {
                        //if we dont have the attribute the default should be used for now.
                        percentageOfUsers = stream.getLastMessageSeq() / stream.getPartialSyncHints().getMessageCount();
                    }
                    int estimatedQuantity = percentageOfUsers * (stream.getHistoricSyncCount() - conversationFullSize);
                    lowerBoundary = lowerBoundary > estimatedQuantity ? lowerBoundary - estimatedQuantity : 0;
                } else {
                    //Find the minimum sequence in memory so I can consume less in the fetch queries
                    HashSet<MessageEvent> messageIterator = allMessages.get(stream.getStreamId());
                    if (messageIterator != null) {
                        for (MessageEvent messageEvent : messageIterator) {
                            lowerBoundary = messageEvent.getSeq() < lowerBoundary ? messageEvent.getSeq() : lowerBoundary;
                        }
                    }
                }
                LinkedHashSet<Integer> gapsFill = new LinkedHashSet<>();
                //process all messages to identify if there are more gaps to fetch
                for (int i = stream.getLastMessageSeq(); i >= lowerBoundary; i--) {
                    //checking if we don't exceed by planning
                    if (count + globalCount >= numberOfEvents) {
                        //marking results UI flag
                        reachedMax = true;
                        results.getMoreToSync().set(true);
                        break;
                    }
                    //find in the message list
                    if (!sequencesProcessedByStream.get(stream.getStreamId()).contains(i)) {
                        // Sequences inside the local range, start inclusive and end exclusive, are
                        // treated as already held. Gap records are loaded once per stream, the
                        // first time they are needed.
                        int initialSeq = stream.getLastMessageSeq();
                        initialSeq = stream.getLocalStartSeq() == null ? initialSeq + 1 : stream.getLocalStartSeq();
                        int finalSeq = stream.getLastMessageSeq();
                        finalSeq = stream.getLocalEndSeq() == null ? finalSeq + 1 : stream.getLocalEndSeq();
                        if (i >= initialSeq && i < finalSeq) {
                            //continue we are inside of a known gap
                            continue;
                        }
                        if (gapSeqs == null) {
                            //Get the tracking of reported and trackable intervals
                            gapSeqs = persistence.getGapSeqs(stream.getDatabaseId(), initialSeq, finalSeq);
                        }
                        if (gapSeqs.contains(i)) {
                            //IT is an empty hole, skip going to the next iteration
                            continue;
                        }
                        gapsFill.add(i);
                        count++;
                    }
                }
                if (!gapsFill.isEmpty()) {
                    //adding to the pool
                    planToFillHoles.put(stream.getStreamId(), gapsFill);
                }
                // Only streams scanned without hitting the budget record their lower bound.
                // doInBackground persists it as the history start seq and treats 0 as meaning
                // nothing more is needed for that stream.
                if (!reachedMax) {
                    //find where the last valid sequence order and continue on iteration
                    streamsWithMore.put(stream.getStreamId(), lowerBoundary);
                }
            }
        }
        return new EventsPlan(GetEventsTask.this, planToFillHoles, count);
    }

    /**
     * Carries the maximum events per run, the sync type, the first-iteration flag and a shared
     * progress holder. The constructor rejects a maximum of zero or less.
     */
    public static final class Arg {
        private final int maxEvents;
        private final SyncRecon.Type type;
        private final boolean syncFirstIteration;
        final AtomicReference<SyncReconProgress> progress;

        public Arg(int aMaxEvents, SyncRecon.Type aType, boolean aSyncFirstIteration,
                   AtomicReference<SyncReconProgress> progress) {
            if (aMaxEvents <= 0) {
                throw new IllegalArgumentException("Max number of events should be greater than zero " + aMaxEvents);
            }
            this.maxEvents = aMaxEvents;
            this.type = aType;
            this.syncFirstIteration = aSyncFirstIteration;
            this.progress = progress;
        }


        public int getMaxEvents() {
            return maxEvents;
        }

        public boolean isHistoricFirstSync() {
            // True only on the first iteration of a HISTORIC_SYNCRECON run, which selects the
            // 15-stream path in doInBackground.
            return syncFirstIteration && type == SyncRecon.Type.HISTORIC_SYNCRECON;
        }

        @Override
        public String toString() {
            return "Arg{" +
                    " mMaxNumberOfEvents=" + maxEvents +
                    " mSyncFirstIteration=" + syncFirstIteration +
                    " mType=" + type +
                    " }";
        }
    }

    /**
     * Identifies the stream and sequence whose fetch failed, and is attached to each TaskError
     * raised in fetchEventsFor.
     */
    public static final class ErroredArg {
        private final UUID conversationId;
        private final Integer sequence;

        public ErroredArg(UUID conversationId, Integer sequence) {
            this.conversationId = conversationId;
            this.sequence = sequence;
        }
    }
}
