/*
 * Walks an R-tree depth first without recursion, passing each entry whose geometry meets a
 * condition to an RxJava subscriber, only as far as the subscriber's request allows. The search
 * state is an immutable stack of node positions, paired with the remaining request count in
 * StackAndRequest. a wraps its inputs and starts the loop in c, which sends each step to b, d or
 * e. When the request runs out, c returns the stack as it stands, so a later call can resume from
 * it.
 */
package com.github.davidmoten.rtree;

import com.github.davidmoten.rtree.geometry.Geometry;
import com.github.davidmoten.rtree.internal.util.ImmutableStack;

import rx.Subscriber;
import rx.functions.Func1;

final class Backpressure {
    private Backpressure() {
    }

    /**
     * Emits entries matching the condition to the subscriber until the request
     * is used up and returns the remaining search stack.
     *
     * @param condition  predicate on the geometry of nodes and entries
     * @param o          subscriber receiving the matching entries
     * @param stack      positions still to be searched
     * @param request    number of entries requested
     */
    public static <T, S extends Geometry> ImmutableStack<NodePosition<T, S>> a(
            final Func1<? super Geometry, Boolean> condition,
            final Subscriber<? super Entry<T, S>> o, ImmutableStack<NodePosition<T, S>> stack, long request) {
        // Pairs the stack with the request so each step can return both together.
        return c(condition, o, StackAndRequest.c(stack, request));
    }

    /**
     * Pops the exhausted top position; if a parent position remains, it is replaced by its own
     * np.a() value, as the loop comment in c describes.
     */
    public static <S extends Geometry, T> ImmutableStack<NodePosition<T, S>> b(ImmutableStack<NodePosition<T, S>> stack) {
        ImmutableStack<NodePosition<T, S>> temp = stack.pop();
        if (!temp.isEmpty()) {
            NodePosition<T, S> np = temp.peek();
            temp = temp.pop().push(np.a());
        }
        return temp;
    }

    public static <S extends Geometry, T> ImmutableStack<NodePosition<T, S>> c(
            final Func1<? super Geometry, Boolean> condition,
            final Subscriber<? super Entry<T, S>> o, StackAndRequest<NodePosition<T, S>> sr) {
        while (!StackAndRequest.a(sr).isEmpty()) {
            NodePosition<T, S> node = StackAndRequest.a(sr).peek();
            // Unsubscribing ends the search with an empty stack, while a request of zero or less
            // returns the stack untouched so the search can resume there.
            if (o.isUnsubscribed())
                return ImmutableStack.<NodePosition<T, S>> empty();
            else if (!(StackAndRequest.b(sr) > 0))
                return StackAndRequest.a(sr);
            else if (node.c() == node.b().count()) {
                // pop and then push on the node position index++
                sr = StackAndRequest.c(b(StackAndRequest.a(sr)), StackAndRequest.b(sr));
            } else if (node.b() instanceof NonLeaf) {
                // A child failing the condition is skipped in e, so its subtree is never visited.
                sr = StackAndRequest.c(e(condition, StackAndRequest.a(sr), node), StackAndRequest.b(sr));
            } else {
                sr = d(condition, o, sr, node);
            }
        }
        return StackAndRequest.a(sr);
    }

    public static <T, S extends Geometry> StackAndRequest<NodePosition<T, S>> d(
			final Func1<? super Geometry, Boolean> condition,
			final Subscriber<? super Entry<T, S>> o,
			StackAndRequest<NodePosition<T, S>> sr, NodePosition<T, S> np) {
		final long requested;
		final Leaf<T, S> leaf = (Leaf<T, S>) np.b();
		final Entry<T, S> entry = leaf.entry(np.c());
		// Only matching entries use up the request: with a request of 2 and entries failing,
		// passing, passing, onNext runs twice and the count reaches 0, after which c returns.
		if (condition.call(entry.geometry())) {
			o.onNext(entry);
			requested = StackAndRequest.b(sr) - 1;
		} else
			requested = StackAndRequest.b(sr);
		// Whether or not the entry matched, the top position is replaced by np.a() before the next
		// loop step.
		return StackAndRequest.c(StackAndRequest.a(sr).pop().push(np.a()), requested);
	}

    public static <S extends Geometry, T> ImmutableStack<NodePosition<T, S>> e(
			final Func1<? super Geometry, Boolean> condition,
			ImmutableStack<NodePosition<T, S>> stack, NodePosition<T, S> np) {
		final NonLeaf<T, S> nonLeaf = (NonLeaf<T, S>) np.b();
		final Node<T, S> child = nonLeaf.child(np.c());
		if (condition.call(child.geometry())) {
			// The parent position stays beneath the new child at index 0, so once the child is
			// exhausted b advances the parent.
			stack = stack.push(new NodePosition<T, S>(child, 0));
		} else {
			stack = stack.pop().push(np.a());
		}
		return stack;
	}

    public static class StackAndRequest<T> {
        // positions still to be searched
        public final ImmutableStack<T> a;
        // number of entries still requested
        public final long b;

        public StackAndRequest(ImmutableStack<T> stack, long requested) {
            this.a = stack;
            this.b = requested;
        }

        public static <T> StackAndRequest<T> c(ImmutableStack<T> stack, long requested) {
            return new StackAndRequest<T>(stack, requested);
        }

        public static <T> long b(StackAndRequest<T> sr) {
            return sr.b;
        }

        public static <T> ImmutableStack<T> a(StackAndRequest<T> sr) {
            return sr.a;
        }
    }

}
