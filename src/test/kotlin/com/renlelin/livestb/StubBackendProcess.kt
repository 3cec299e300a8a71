/*
 * Tests share one stub backend process. start reuses a running stub whose command line ends with
 * the requested favorites file and whose port accepts a connection. Otherwise it stops every stub
 * on the port, launches a fresh one and blocks until it listens. Take lines() before an action and
 * pass the count to served() afterwards to list only the GET lines that action caused.
 */
package com.renlelin.livestb

import com.renlelin.livestb.utils.AppConstants
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import org.junit.rules.ExternalResource

/**
 * Runs stubs/backend/StubBackend.java on the port of the app's backend setting, one process for
 * the whole JVM (found again by its command line), its output appended to target/stub-backend.log.
 */
object StubBackendProcess {
    val port = URI(AppConstants.Server.baseUrl).port
    val log = File("target/stub-backend.log")

    /**
     * The space after the port keeps 8480 from matching, say, 84801. A command line the OS does
     * not expose reads as empty and never matches.
     */
    private fun running() = ProcessHandle.allProcesses().filter {
        it.info().commandLine().orElse("").let { line -> "StubBackend.java" in line && "--port $port " in line }
    }.toList()

    fun start(favorites: String = "favorites.json") {
        if (running().any { it.info().commandLine().get().endsWith("--favorites $favorites") } && reachable()) return
        stop()
        val java = ProcessHandle.current().info().command().orElse("java")
        val process = ProcessBuilder(java, "stubs/backend/StubBackend.java", "--port", "$port", "--favorites", favorites)
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(log.apply { parentFile.mkdirs() }))
            .start()
        Runtime.getRuntime().addShutdownHook(Thread { process.destroy() })
        val deadline = System.currentTimeMillis() + 60_000
        while (!reachable()) {
            check(process.isAlive && System.currentTimeMillis() < deadline) { "The stub backend did not start; see $log" }
            Thread.sleep(100)
        }
    }

    /** The requests logged since [from] lines (see [lines]). */
    fun served(from: Int): List<String> = log.readLines().drop(from).filter { it.startsWith("GET") }

    fun lines() = if (log.exists()) log.readLines().size else 0

    /**
     * Waits for each process to exit, so the port is free before a new stub or another server
     * binds it.
     */
    fun stop() = running().forEach { it.destroy(); it.onExit().join() }

    private fun reachable() = runCatching { Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 500) } }.isSuccess
}

class StubBackendRule(private val favorites: String = "favorites.json") : ExternalResource() {
    override fun before() = StubBackendProcess.start(favorites)
}
