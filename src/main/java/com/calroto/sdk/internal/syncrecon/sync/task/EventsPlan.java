/*
 * Holds a fetch plan of event sequence numbers keyed by stream id, plus a running total of the
 * planned sequences, and lets the GetEventsTask that built it cap or combine plans against a
 * maximum. A plan is built with its count already computed. trimTo cuts the plan down in the order
 * of a given stream list, and mergeFrom appends another plan's sequences until the maximum is
 * reached. Both raise the shared moreToSync flag when they leave sequences out, so the caller
 * knows another pass is needed.
 */
package com.calroto.sdk.internal.syncrecon.sync.task;

import com.calroto.sdk.internal.syncrecon.sync.SyncMaster;
import com.calroto.transport.api.Stream;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class EventsPlan {

    /**
     * Iteration order is insertion order, so streams and their sequences are fetched in the order
     * the planner added them. For the planners in GetEventsTask that is descending sequence within
     * each stream.
     */
    private LinkedHashMap<UUID,LinkedHashSet<Integer>> events;
    /**
     * Total number of sequences across all sets. fetchEventsFor sizes its latch from this value,
     * so it has to match the combined size of the sets.
     */
    Integer count;
    //the task that created this plan
    final GetEventsTask task;

    EventsPlan(GetEventsTask task,LinkedHashMap<UUID,LinkedHashSet<Integer>> events,
               int count){
        // The count is taken as given and is not checked against the map's contents.
        this.task = task;
        if(events== null){
            throw new IllegalArgumentException("EventsMap cannot be null");
        }
        this.events = events;
        this.count = count;
    }

    public LinkedHashMap<UUID,LinkedHashSet<Integer>> getEvents() {
        return events;
    }

    public Integer getCount() {
        return count;
    }

    /**
     * Adds the other plan's streams in its order while room remains; sequences already present are
     * not counted again. Example: with count 8, max 10 and an incoming stream of 5 sequences, the
     * partial branch adds new sequences one by one and stops after the second, leaving count at
     * 10.
     */
    void mergeFrom(EventsPlan aEventPlan,int max_number, SyncMaster.Results results) {
        LinkedHashMap<UUID,LinkedHashSet<Integer>> secondPartPlan = aEventPlan.getEvents();
        for (Map.Entry<UUID, LinkedHashSet<Integer>> linkedHashSetEntry : secondPartPlan.entrySet())
        {
            if(count>=max_number){
                //to cause cycle break on parent invoke
                results.getMoreToSync().set(true);
                break;
            }

            LinkedHashSet<Integer> orderedList = linkedHashSetEntry.getValue();
                    int subSetCounter = 0;
            // The test uses the incoming set's full size. A set that could overflow is therefore
            // added one element at a time, and subSetCounter counts only the sequences that were
            // not already present.
            if(((orderedList.size()+count) > max_number)){
                if(!events.containsKey(linkedHashSetEntry.getKey())){
                   events.put(linkedHashSetEntry.getKey(),new LinkedHashSet<Integer>());
                }
                for (Integer integer : orderedList) {
                    if(events.get(linkedHashSetEntry.getKey()).add(integer)){
                        subSetCounter++;
                    }
                    if(count+ subSetCounter >=max_number){
                        //to cause cycle break on parent invoke
                        task.results.getMoreToSync().set(true);
                        break;
                    }
                }
            }
            else if(events.containsKey(linkedHashSetEntry.getKey())){
                // Only the growth of the existing set is counted, so duplicate sequences do not
                // inflate count.
                int sizeBeforeModification = events.get(linkedHashSetEntry.getKey()).size();
                events.get(linkedHashSetEntry.getKey()).addAll(orderedList);
                subSetCounter = events.get(linkedHashSetEntry.getKey()).size() - sizeBeforeModification;
            }  else{
                // The incoming set instance itself is stored, not a copy of it.
                events.put(linkedHashSetEntry.getKey(),orderedList);
                subSetCounter = orderedList.size();
            }
            count = count + subSetCounter;
        }
    }

    void trimTo(List<Stream> fullStreams ,int max_number, SyncMaster.Results results) {

        // A plan already within the maximum is left untouched, and the flag is not raised.
        if (count>max_number) {
            //we need to trim it to new results
            LinkedHashMap<UUID,LinkedHashSet<Integer>> newMap = new LinkedHashMap<>();
            int counter = 0;
            // Rebuilds the plan in fullStreams order rather than the plan's own order. Example:
            // with max 10 and streams A with 6 and B with 7 sequences, all of A is kept, then the
            // first 4 of B, for a count of 10. Streams absent from fullStreams are dropped.
            for (Stream fullStream : fullStreams) {
                if(counter>=max_number){
                    //no more processing since we don't have space for more
                    break;
                }
                UUID uuid = fullStream.getStreamId();
                if (events.containsKey(uuid)) {
                    LinkedHashSet<Integer> seqSet = events.get(uuid);
                    if ((seqSet.size() + counter) <= max_number) {
                        newMap.put(uuid, seqSet);
                        counter+=seqSet.size();
                    } else {
                        LinkedHashSet<Integer> seqSetTrimmed = new LinkedHashSet<Integer>();
                        for (Integer integer : seqSet) {
                            seqSetTrimmed.add(integer);
                            counter++;
                            if (counter >= max_number) {
                                break;
                            }
                        }
                        if(seqSetTrimmed.size()>0) {
                            newMap.put(uuid, seqSetTrimmed);
                        }
                    }
                }
            }
            results.getMoreToSync().set(true);

            //Set to the new values
            events=newMap;
            count =counter;
        }
    }
}
