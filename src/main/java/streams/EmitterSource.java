package streams;

import flowables.CreatedFlowable;

/** What a CreatedFlowable runs for each subscriber: it hands values to the subscriber's emitter. */
public interface EmitterSource {
    void subscribe(CreatedFlowable.SourceEmitter emitter);
}
