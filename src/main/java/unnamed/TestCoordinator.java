package unnamed;

import static unnamed.Debug.check;
import static unnamed.Debug.logger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Coordinates the running of tests on the connected test client applications ({@link Connection}s).
Most operations must be performed from the dispatcher's thread.
*/
public class TestCoordinator {

    static {
        ConfigRegistry.register(ConfigDefaults.getDefaults());
    }

    /** Constructor
    @param dispatcher the object on whose thread this coordinator is used. */
    public TestCoordinator(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** Get the object on whose thread this coordinator is used.
    @return the dispatcher.
    @see Dispatcher */
    public Dispatcher getDispatcher() {
        return dispatcher;
    }

    /** An observable value that is true when one or more tests are currently running. */
    public BooleanSetting getRunning() {
        return running;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public StringSetting getAppName() {
        return appName;
    }

    public StringSetting getAppVersion() {
        return appVersion;
    }

    public StringSetting getAppVendor() {
        return appVendor;
    }

    public StringSetting getAppDescription() {
        return appDescription;
    }

    public IntegerSetting getAppRevision() {
        return appRevision;
    }

    /** Information about the application whose tests are being run.
    @return the information or null if not yet known. */
    public ApplicationInfo getApplicationInfo() {
        assert check(isInDispatchThread());
        return applicationInfo;
    }

    /** Sets the settings and passes them to all connections. */
    public void setSettings(CoordinatorSettings settings) {
        assert check(isInDispatchThread());
        this.settings = settings;
        for (Connection connection: (Iterable<Connection>) connections) {
            connection.setSettings(settings);
        }
    }

    /** Pings the first connection, if there is one. */
    public void pingFirstConnection() {
        assert check(isInDispatchThread());
        if (connections.getCount() > 0) {
            ((Connection) connections.get(0)).ping();
        }
    }

    void addConnectionToScheduler(Connection connection) {
        assert check(isInDispatchThread());
        setConnectionAvailable(connection, true);
    }

    /** Add a given test client connection.  May be called from any thread.
    @param connection the connection to the client. */
    public void addConnection(Connection connection) {
        assert check(connection != null);
        assert check(connection.getDispatcher() == dispatcher);
        // Off the dispatch thread the add is deferred, so the connection is not yet in the
        // connection list when this method returns.
        if (dispatcher.isDispatchThread()) {
            finishConnection(connection);
        } else {
            dispatcher.runLater(() -> finishConnection(connection));
        }
    }

    private void finishConnection(Connection connection) {
        assert check(isInDispatchThread());
        assert check(connection != null);
        assert check(connection.getDispatcher() == dispatcher);
        // A connection must be added only once; passing the same one to addConnection twice trips
        // this check.
        assert check(!connections.contains(connection));
        // The result options of the first connection that has them are used.
        if (connection.hasResultOptions() && resultOptions == null) {
            resultOptions = connection.getResultOptions();
        }

        // Only the first connection sets the application name, vendor, version, description and
        // revision, and only its test extensions become options; later connections never change
        // them, even if they report a different application.
        if (firstConnection) {
            // The first connection determines the application that is tested.
            firstConnection = false;
            appName.setValue(connection.getAppName());
            appVendor.setValue(connection.getAppVendor());
            appVersion.setValue(connection.getAppVersion());
            appDescription.setValue(connection.getAppDescription());
            appRevision.setValue(connection.getAppRevision());

            applicationInfo = new ApplicationInfo(
                (String) appName.getValue(),
                (String) appVendor.getValue(),
                (String) appVersion.getValue(),
                (String) appDescription.getValue(),
                appRevision.getIntegerValue()
            );
            logger.info("Application to test: " + applicationInfo);

            for (Extension extension: (List<Extension>) connection.getExtensions()) {
                // Only test extensions become options.
                if (extension instanceof TestExtension) {
                    ExtensionTest extensionTest = new ExtensionTest((TestExtension) extension);
                    extensionTest.coordinator = this;
                    options.add(extensionTest);
                }
            }
        } else {
            // Apply the existing options to the newly connected client.
            for (TestOption option: (Iterable<TestOption>) options) {
                option.applyTo(connection);
            }
        }

        // Apply the settings of this coordinator
        connection.setKeepAlive(keepAliveOption.getBoolValue());
        connection.setVerbose(verboseOption.getBoolValue());
        connection.setDebug(debugOption.getBoolValue());
        connection.setStopOnError(stopOnErrorOption.getBoolValue());
        connection.setSort(sortOption.getBoolValue());
        // Forward the enabled features.
        for (String feature: enabledFeatures) {
            connection.setFeatureEnabled(feature, true);
        }
        // This may pass null if setSettings has not been called yet.
        connection.setSettings(settings);

        // The connection is registered with the scheduler as unavailable; it becomes available
        // only through addConnectionToScheduler.
        connections.add(connection);
        connection.setCoordinator(this);
        connectionCount.setIntegerValue(connections.size());
        setConnectionAvailable(connection, false);
        logger.info(connection.getDescription() + " connected (" + connections.size() + " total)");

        // Run next available test
        QueuedTest queued = takeQueuedTestFor(connection);
        if (queued == null) {
            // No test waiting to be run at this time.
            // Add this connection to the idle list so that it can be used later if a test is queued.
            idleConnections.add(connection);
        } else {
            startTimedTest(queued.test, connection, queued);
        }
    }

    /**
     * The scheduler load is re-read after every availability change so schedulerLoad stays in step
     * with the scheduler.
     */
    private void setConnectionAvailable(Connection connection, boolean available) {
        scheduler.setConnectionAvailable(connection.getSchedulerKey(), available);
        schedulerLoad.setIntegerValue(scheduler.getLoad());
    }

    /**
     * There are three outcomes: with no accepting client the test fails at once, with an idle
     * accepting client it starts now, and otherwise it is queued. A second submission of a queued
     * test only adds its callback, and adds nothing if the callback is null.
     */
    void submitTest(Test test, TestCompletion callback) {
        assert check(isInDispatchThread());
        assert check(test != null);
        assert check(!test.isRunning());
        assert check(!test.getSkipOption().getBoolValue());

        // Does any client accept this test?
        Connection availableConnection = findConnectionFor(test);
        if (availableConnection == null) {
            // No connection accepts this type of test.
            test.markNoClients();
            String error = "No test clients";
            // There is no connection, so the result is reported with a null connection and a
            // duration of 0.
            reportTestResult(test, null, 0, error);
            if (callback != null) {
                callback.reject(error);
            }
        } else {
            // Is there an idle client that can run this test?
            Connection idleConnection = findIdleConnection(test);
            if (idleConnection != null) {
                // There is an already-connected test client that can run this test, so we run it now.
                startTimedTest(test, idleConnection, callback);
            } else {
                // All connections that accept the test are currently busy.
                QueuedTest queuedTest = findQueuedTest(test);
                if (queuedTest == null) {
                    // This test is not already in the queue.
                    // Queue it now for running later.
                    queuedTests.add(new QueuedTest(test, callback));
                    queueTest(test);
                    // queueTest increments the count itself; this sets it to the list size
                    // afterwards so the two agree.
                    queuedTestCount.setIntegerValue(queuedTests.size());
                } else if (callback != null) {
                    // Test is already queued, so the callback is added to the queued entry.
                    queuedTest.addCallback(callback);
                }
            }
        }
    }

    /** Flush all connections. */
    public void flushConnections() {
        for (Connection connection: (Iterable<Connection>) connections) {
            connection.flush();
        }
    }

    /**
     * The returned connection is taken off the idle list; the caller must start a test on it.
     */
    private Connection findIdleConnection(Test test) {
        assert check(test != null);
        assert check(isInDispatchThread());
        // Find first connection that is waiting to run a test and that is able to run this test.
        for (int i = 0; i < idleConnections.size(); i++) {
            Connection connection = (Connection) idleConnections.get(i);
            if (connection.accepts(test)) {
                // Removing while iterating by index is fine here because the method returns right
                // after the removal.
                idleConnections.remove(i);
                return connection;
            }
        }
        return null;
    }

    private Connection findConnectionFor(Test test) {
        assert check(test != null);
        assert check(isInDispatchThread());
        for (int i = 0; i < connections.size(); i++) {
            Connection connection = (Connection) connections.get(i);
            if (connection.accepts(test)) {
                return connection;
            }
        }
        return null;
    }

    /** Cancel all queued tests by failing them and flush the connections. */
    public void cancelAllTests() {
        assert check(isInDispatchThread());
        failQueuedTests(new CanceledException("Tests canceled"));
        flushConnections();
    }

    private void failQueuedTests(Exception exception) {
        assert check(isInDispatchThread());
        // Every queued entry fails with the same exception instance before the queue is emptied.
        for (QueuedTest queued: queuedTests) {
            queued.fail(exception);
        }
        queuedTests.clear();
        queuedTestCount.setIntegerValue(0);
    }

    /**
     * Tests are matched by identity, not equals.
     */
    private QueuedTest findQueuedTest(Test test) {
        for (QueuedTest queued: queuedTests) {
            if (queued.test == test) {
                return queued;
            }
        }
        return null;
    }

    public IntegerSetting getSchedulerLoad() {
        return schedulerLoad;
    }

    public IntegerSetting getRunningTestCount() {
        return runningTestCount;
    }

    public IntegerSetting getQueuedTestCount() {
        return queuedTestCount;
    }

    public IntegerSetting getPassedTestCount() {
        return passedTestCount;
    }

    public IntegerSetting getFailedTestCount() {
        return failedTestCount;
    }

    /** Called when a test has been added to the queue waiting to run.
    @param test the test that has been queued, not null */
    protected void queueTest(Test test) {
        assert check(isInDispatchThread());
        assert check(test != null);
        assert check(queuedTestCount.getIntegerValue() >= 0);
        logger.info("Test " + test.getName() + " queued for running");
        test.onQueued(this);

        // Listeners see the count including this test.
        queuedTestCount.setIntegerValue(queuedTestCount.getIntegerValue() + 1);
        for (TestListener listener: listeners) {
            listener.onQueued(test, this);
        }
    }

    /**
     * The connection must be neither idle nor busy. It has to join busyConnections before
     * runTestOn, which checks that it is there.
     */
    private void startTimedTest(Test test, Connection connection, TestCompletion callback) {
        assert check(isInDispatchThread());
        assert check(connections.contains(connection));
        assert check(!idleConnections.contains(connection));
        assert check(!busyConnections.contains(connection));
        busyConnections.add(connection);

        // The start time is read before the listeners in runTestOn run and is handed to the
        // TestRunCallback.
        long startMillis = System.currentTimeMillis();
        runTestOn(test, connection);

        // For a test taken from the queue, the QueuedTest itself is passed as the completion, so
        // all of its callbacks are served.
        connection.runTest(test,
            new TestRunCallback(this, startMillis, test, connection, callback)
        );
    }

    /** Called when a test has been started on the given connection.
    @param test the test that is being run, not null.
    @param connection the connection to the client that will execute the test, not null. */
    protected void runTestOn(Test test, Connection connection) {
        assert check(isInDispatchThread());
        assert check(test != null);
        assert check(connection != null);
        assert check(busyConnections.contains(connection));
        logger.info("Running test " + test.getName() + " on " + connection.getDescription());
        test.onRunning(connection);

        // Set on every start; it is cleared only in finishTest once the running count reaches 0.
        running.setBoolValue(true);
        runningTestCount.setIntegerValue(runningTestCount.getIntegerValue() + 1);
        assert check(!runningTests.contains(test));
        runningTests.add(test);
        for (TestListener listener: listeners) {
            listener.onRunning(test, connection, this);
        }
    }

    /** Called when a test has completed running on a given connection.
    @param test the test that finished running, not null.
    @param connection the connection to the client that finished the test, not null.
    @param duration the duration of the test
    @param result the text result of the test. */
    protected void finishTest(Test test, Connection connection, double duration, String result) {
        assert check(isInDispatchThread());
        assert check(connection != null);
        assert check(test != null);
        assert check(busyConnections.contains(connection));
        // The connection leaves the busy list before the result is reported and the listeners run.
        busyConnections.remove(connection);

        logger.info("Test " + test.getName() + " finished on " + connection.getDescription());
        reportTestResult(test, connection, duration, result);

        runningTestCount.setIntegerValue(runningTestCount.getIntegerValue() - 1);
        assert check(runningTests.contains(test));
        runningTests.remove(test);
        running.setBoolValue(runningTestCount.getIntegerValue() > 0);
        // Pass and fail totals come from the scheduler, not from counting here.
        failedTestCount.setIntegerValue(scheduler.getFailedCount());
        passedTestCount.setIntegerValue(scheduler.getPassedCount());
        for (TestListener listener: listeners) {
            listener.onFinished(test, connection, this);
        }

        {
            int queueSize = queuedTests.size();
            logger.info(queueSize + " tests remaining " + passedTestCount.getIntegerValue() + " passed "
                + failedTestCount.getIntegerValue()+ " failed");
            // The list of remaining tests is logged only once nothing is queued.
            if (queueSize == 0 && !runningTests.isEmpty()) {
                StringBuilder builder = new StringBuilder(
                    "Still waiting for " + runningTests.size() + " tests to complete: \n"
                );
                for (Test testBeingRun: (Iterable<Test>) runningTests) {
                    builder.append(testBeingRun.getName());
                    builder.append('\n');
                }
                logger.info(builder);
            }
        }

        assert check(!idleConnections.contains(connection));
        // A connection removed while its test ran is not reused; otherwise it takes the next
        // queued test it accepts or goes idle.
        if (connections.contains(connection)) {
            QueuedTest queued = takeQueuedTestFor(connection);
            if (queued == null) {
                idleConnections.add(connection);
            } else {
                startTimedTest(queued.test, connection, queued);
            }
        }
    }

    /** Called when a test has completed.
    @param test the test that completed running (not null)
    @param connection the connection to the client that ran the test, null if there was none
    @param duration the duration of the test
    @param result the text result of the test. */
    protected void reportTestResult(Test test, Connection connection, double duration, String result) {
        // connection is null when no client accepted the test.
        assert check(isInDispatchThread());
        assert check(test != null);
        test.onFinished(connection, duration, result);
    }

    /** Check if the current thread is the dispatcher's thread.
    @return true if in dispatch thread. */
    public boolean isInDispatchThread() {
        return dispatcher.isDispatchThread();
    }

    /** Add a listener to this coordinator.
    @param listener the listener, not null. */
    public void addListener(TestListener listener) {
        assert check(isInDispatchThread());
        assert check(listener != null);
        assert check(!listeners.contains(listener));
        listeners.add(listener);
    }

    /** Remove a previously added listener.
    @param listener the listener, not null. */
    public void removeListener(TestListener listener) {
        assert check(isInDispatchThread());
        assert check(listener != null);
        assert check(listeners.contains(listener));
        listeners.remove(listener);
    }

    /** Load a file with test results and apply it to this coordinator.
    Should only be called from the dispatch thread.
    @param file the source file with test results.  Can not be null.
    @throws java.io.IOException if the file can not be loaded. */
    public void loadResults(File file) throws IOException {
        assert check(isInDispatchThread());
        // Without result options from a connection, default ResultOptions are used for reading.
        ResultOptions options = resultOptions;
        if (options == null) {
            options = new ResultOptions();
        }
        applyResults(TestResults.load(file, options));
    }

    /** Apply contents of a test result object to this coordinator: the application information
    and the scheduler state.  Should only be called from the dispatch thread.
    @param results the results that should be applied.*/
    public void applyResults(TestResults results) {
        assert check(isInDispatchThread());
        // This replaces the application info outright. firstConnection is not reset, so a first
        // connection arriving later still overwrites these values.
        applicationInfo = results.getApplicationInfo();
        appName.setValue(applicationInfo.getName());
        appVendor.setValue(applicationInfo.getVendor());
        appVersion.setValue(applicationInfo.getVersion());
        appDescription.setValue(applicationInfo.getDescription());
        appRevision.setIntegerValue(applicationInfo.getRevision());

        scheduler.applyLoad(results.getSchedulerState());
        schedulerLoad.setIntegerValue(scheduler.getLoad());
        passedTestCount.setIntegerValue(scheduler.getPassedCount());
        failedTestCount.setIntegerValue(scheduler.getFailedCount());
    }

    /** Load a results file for an older revision of the same application as the one that this coordinator is
    currently testing.  Throws an exception if this coordinator doesn't know what application it is testing
    or if the loaded file is for the same or newer revision than the one this coordinator is testing.
    @param file the file with results from a previous revision
    @throws IOException if the file can not be loaded or is not useful for the application we are testing. */
    public void loadPreviousResults(File file) throws IOException {
        // The results are only stored through setResults. Unlike loadResults, they do not change
        // the application info or the scheduler.
        assert check(isInDispatchThread());
        // The revision comparison below needs the current application info.
        if (applicationInfo == null) {
            throw new IOException("Cannot load previous test results file before current application info is known");
        }
        ResultOptions options = resultOptions;
        if (options == null) {
            options = new ResultOptions();
        }

        TestResults oldResults = TestResults.load(file, options);
        int oldRevision = oldResults.getApplicationInfo().getRevision();
        int newRevision = applicationInfo.getRevision();

        // Both revisions are expected to be positive.
        assert check(oldRevision > 0 && newRevision > 0);
        // The loaded revision must be strictly older: previous 41 with current 42 is accepted,
        // while 42 with 42 is rejected.
        if (oldRevision >= newRevision) {
            throw new IOException(
                "Will not use previous test results for regression testing because it is not for an "
                + "earlier revision (previous revision is " + oldRevision + " and current revision is "
                + newRevision
            );
        }
        setResults(oldResults);
    }

    /** Save all tests, their current state and their results to a file.
    @param file the file to save to, not null.
    @throws IOException if the file can not be saved. */
    public void saveResults(File file) throws IOException {
        assert check(isInDispatchThread());
        assert check(file != null);
        createResults().save(file, resultOptions == null ? new ResultOptions() : resultOptions);
    }

    /** Create the test results of this coordinator.
    @return the test results, which can be applied with {@link #applyResults(TestResults) applyResults}. */
    public TestResults createResults() {
        return new TestResults(this);
    }

    /** Remove the given connection later on the dispatch thread.  Must not be called from the dispatch thread.
    @param connection the connection to disconnect, not null.
    @see #removeConnection */
    void disconnectLater(Connection connection) {
        // Removal always happens later on the dispatch thread, never synchronously.
        assert check(connection != null);
        assert check(!isInDispatchThread());
        dispatcher.runLater(() -> removeConnection(connection));
    }

    /** Remove the given connection.
    @param connection the connection to remove. */
    void removeConnection(Connection connection) {
        assert check(isInDispatchThread());
        // Removing a connection twice is harmless; the second call returns here.
        if (!connections.contains(connection)) {
            // Already removed.
            return;
        }
        assert check(connections.contains(connection));

        // The connection is dropped from all lists. Queued tests stay queued while other
        // connections remain.
        connections.remove(connection);
        connectionCount.setIntegerValue(connections.size());
        idleConnections.remove(connection);
        busyConnections.remove(connection);
        for (TestListener listener: listeners) {
            listener.onDisconnected(connection, this);
        }

        // Only losing the last connection fails the queued tests.
        if (connections.isEmpty()) {
            String error = "Communication lost with all test servers";
            logger.warn("Communication lost with all test servers");
            failQueuedTests(new Exception("Communication lost with all test servers"));
        }
    }

    /** An observable list of configuration options for this coordinator.
    @return the list of options, not null. */
    public ObservableList getOptions() {
        assert check(isInDispatchThread());
        return options;
    }

    /** Find a configuration option given an option name.
    @param name the name of the option, not null.  The option name is case-sensitive.
    @return the option matching the name if one exists, null if none does. */
    public TestOption findOption(String name) {
        // Returns the first option with an exactly equal name; this includes the extension tests
        // added from the first connection.
        assert check(isInDispatchThread());
        for (TestOption option: (Iterable<TestOption>) options) {
            if (option.getName().equals(name)) {
                return option;
            }
        }
        return null;
    }

    /** Set an option to a given value.
    @param name the name of the option to set.
    @param value the value to assign to the option.
    @throws OptionException if there is no option with that name or the value is invalid. */
    public void setOption(String name, String value) throws OptionException {
        assert check(isInDispatchThread());
        TestOption option = findOption(name);
        if (option == null) {
            // The error code is always 0 for an unknown name.
            throw new OptionException(0, "No option with name " + name);
        }
        option.setValue(value);
    }

    /** Get an observable list of connections to test client applications.
    @return the list, not null. */
    public ObservableList getConnections() {
        assert check(isInDispatchThread());
        return connections;
    }

    public IntegerSetting getConnectionCount() {
        return connectionCount;
    }

    final ObservableArrayList connections = new ObservableArrayList();
    private final ObservableArrayList idleConnections = new ObservableArrayList();
    private final ObservableArrayList busyConnections = new ObservableArrayList();
    private final Dispatcher dispatcher;

    /**
     * Queue order decides: the oldest queued test this connection accepts is removed and returned,
     * and the count is updated.
     */
    private QueuedTest takeQueuedTestFor(Connection connection) {
        assert check(connection != null);
        assert check(isInDispatchThread());
        // Find first test that wants to be run by this connection.
        for (int i = 0; i < queuedTests.size(); i++) {
            QueuedTest queued = queuedTests.get(i);
            if (connection.accepts(queued.test)) {
                queuedTests.remove(i);
                queuedTestCount.setIntegerValue(queuedTests.size());
                return queued;
            }
        }
        return null;
    }

    public BooleanSetting getVerboseOption() {
        return verboseOption;
    }

    public BooleanSetting getDebugOption() {
        return debugOption;
    }

    public BooleanSetting getStopOnErrorOption() {
        return stopOnErrorOption;
    }

    public boolean isFeatureEnabled(String feature) {
        return enabledFeatures.contains(feature);
    }

    /**
     * Connections are told only when the state changes. Connections added later get the full set
     * in finishConnection.
     */
    public void setFeatureEnabled(String feature, boolean enabled) {
        if (enabled != isFeatureEnabled(feature)) {
            if (enabled) {
                enabledFeatures.add(feature);
            } else {
                enabledFeatures.remove(feature);
            }
            for (Connection connection: (Iterable<Connection>) connections) {
                connection.setFeatureEnabled(feature, enabled);
            }
        }
    }

    public BooleanSetting getKeepAliveOption() {
        return keepAliveOption;
    }

    public TestResults getResults() {
        return results;
    }

    /** Set results for previously executed tests.
    @param results the test results. */
    public void setResults(TestResults results) {
        this.results = results;
    }

    public BooleanSetting getSortOption() {
        return sortOption;
    }

    public double getTimeoutSeconds() {
        return timeoutSeconds;
    }

    /**
     * No range is enforced on the timeout.
     */
    public void setTimeoutSeconds(double timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    /* Fields & Properties */
    private final StringSetting appName = new StringValue("");
    private final StringSetting appVendor = new StringValue("");
    private final StringSetting appVersion = new StringValue("");
    private final StringSetting appDescription = new StringValue("");
    private final IntegerSetting appRevision = new IntegerValue(0);
    private final Scheduler scheduler = new Scheduler(this);
    /**
     * Insertion order is the order in which queued tests are offered to connections.
     */
    private final List<QueuedTest> queuedTests = new ArrayList<>();
    private final BooleanValue running = new BooleanValue(false);
    private final IntegerValue runningTestCount = new IntegerValue(0);
    private final ObservableArrayList runningTests = new ObservableArrayList();
    private final IntegerValue queuedTestCount = new IntegerValue(0);
    private final IntegerValue failedTestCount = new IntegerValue(0);
    private final IntegerValue passedTestCount = new IntegerValue(0);
    private final IntegerValue schedulerLoad = new IntegerValue(0);
    private final IntegerValue connectionCount = new IntegerValue(0);
    private final List<TestListener> listeners = new ArrayList<>(3);
    private CoordinatorSettings settings;
    private ResultOptions resultOptions;
    /**
     * Stays true until the first connection is finished, which then fixes the application info and
     * extension options.
     */
    private boolean firstConnection = true;
    private ObservableArrayList options = new ObservableArrayList();
    private BooleanSetting verboseOption = new VerboseOption(this, false);
    private BooleanSetting debugOption = new DebugOption(this, false);
    private BooleanSetting stopOnErrorOption = new StopOnErrorOption(this, false);
    private final Set<String> enabledFeatures = new HashSet<>();
    private BooleanValue keepAliveOption = new KeepAliveOption(this, TestDefaults.keepAliveDefault());
    private BooleanSetting sortOption = new SortOption(this, false);
    private TestResults results;
    private ApplicationInfo applicationInfo;
    /**
     * Default timeout of 300 seconds, that is 5 minutes.
     */
    private double timeoutSeconds = 300;
}
