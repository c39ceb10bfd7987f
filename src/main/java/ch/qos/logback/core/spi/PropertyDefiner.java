/*
 * Declares a logback component that yields one property value as a String through
 * getPropertyValue. It also re-declares ContextAware's context accessors and its error, warning,
 * info and status reporting methods, so any implementation must supply those as well.
 */
package ch.qos.logback.core.spi;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.status.Status;

public interface PropertyDefiner extends ContextAware {
    @Override // ch.qos.logback.core.spi.ContextAware
    void addError(String msg);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addError(String msg, Throwable ex);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addInfo(String msg);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addInfo(String msg, Throwable ex);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addStatus(Status status);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addWarn(String msg);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addWarn(String msg, Throwable ex);

    @Override // ch.qos.logback.core.spi.ContextAware
    Context getContext();

    /**
     * Takes no argument, so the implementation alone decides which property's value it returns.
     */
    String getPropertyValue();

    @Override // ch.qos.logback.core.spi.ContextAware
    void setContext(Context context);
}
