/*
 * Builds a Renderer from a v.g_2 source and a g0.i_2 host.
 */
package app.lambdas;

public interface RendererFactory {
    Renderer create(v.g_2 source, g0.i_2 host);
}
