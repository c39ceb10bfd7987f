/*
 * Pairs a fixed result code with a changeable description. Constructors turn a null description
 * into an empty string, and a Throwable into its simple class name plus message. ResultListener
 * hands the Result to asynchronous callers.
 */
package cn.com.brivotia.mobile.android.result;

/** The outcome of an SDK call: a result code ("000000" on success, IExxxx otherwise) and its detail. */
public class Result {
    public interface ResultListener {
        void handleResult(Result result);
    }

    private final String resultID;
    private String resultDesc;

    public Result(String resultID) {
        this(resultID, "");
    }

    public Result(String resultID, String resultDesc) {
        this.resultID = resultID;
        this.resultDesc = resultDesc == null ? "" : resultDesc;
    }

    public Result(String resultID, Throwable e) {
        this(resultID, e == null ? "" : e.getClass().getSimpleName() + ": " + e.getMessage());
    }

    public String getResultID() { return resultID; }
    public String getResultDesc() { return resultDesc; }
    public void setResultDesc(String resultDesc) { this.resultDesc = resultDesc; }

    @Override
    public String toString() {
        // Renders both fields as quoted values in JSON-like text, inserting the description as it
        // is.
        return "{\"resultID\":\"" + resultID + "\",\"resultDesc\":\"" + resultDesc + "\"}";
    }
}
