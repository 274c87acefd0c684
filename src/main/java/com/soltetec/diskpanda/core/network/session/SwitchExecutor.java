/*
 * Dispatches a task according to kind: 0 hands it to
 * FebBoxSessionRefreshCoordinator.runOnDaemonThread, 2 passes it to another executor, and any
 * value other than 0, 1 or 2 runs it synchronously on the calling thread.
 */
package com.soltetec.diskpanda.core.network.session;

import java.util.concurrent.Executor;

/**
 * Executor whose dispatch strategy is selected by {@code kind}.
 */
public final class SwitchExecutor implements Executor {
	public final int kind;

	public SwitchExecutor(int kind) {
		this.kind = kind;
	}


	@Override
	public final void execute(Runnable runnable) {
		switch(kind) {
			case 0:
			FebBoxSessionRefreshCoordinator.runOnDaemonThread(runnable);
			return;
			case 1:
			break;
			case 2:
			s.a_2.d0().c.d.execute(runnable);
			break;
			default:
			runnable.run();
			return;
		}
	}

	private final void ignore(Runnable runnable) {
	}
}
