package ch.qos.logback.core.spi;

import ch.qos.logback.core.Context;
import ch.qos.logback.core.status.Status;

/**
 * Redeclares every ContextAware method without change, so getPropertyValue is the only new
 * obligation for implementers.
 */
public interface PropertyDefiner extends ContextAware {
    @Override // ch.qos.logback.core.spi.ContextAware
    void addError(String str);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addError(String str, Throwable th);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addInfo(String str);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addInfo(String str, Throwable th);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addStatus(Status status);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addWarn(String str);

    @Override // ch.qos.logback.core.spi.ContextAware
    void addWarn(String str, Throwable th);

    @Override // ch.qos.logback.core.spi.ContextAware
    Context getContext();

    /**
     * The one method this interface adds; it returns the value of the defined property.
     */
    String getPropertyValue();

    @Override // ch.qos.logback.core.spi.ContextAware
    void setContext(Context context);
}
