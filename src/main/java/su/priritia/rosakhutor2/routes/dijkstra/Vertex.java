/*
 * A node for Graph's shortest-path search: it wraps an item and carries the distance and
 * predecessor that Graph.dijkstra resets and updates.
 */
package su.priritia.rosakhutor2.routes.dijkstra;

import java.util.LinkedList;
import java.util.List;

public class Vertex<T> implements Comparable<Vertex<T>> {
    public final T item;
    public int distance = Integer.MAX_VALUE;
    public Vertex<T> previous = null;

    public Vertex(T item) {
        this.item = item;
    }

    /*
        Расчитать путь до ноды
        Если нет связи, то вернется null
         */
    public List<Vertex<T>> getPathToVertex() {
        LinkedList<Vertex<T>> path = new LinkedList<>();
        Vertex<T> vertex = this;
        Vertex<T> previousVertex = previous;
        // Walks predecessors until a vertex is its own predecessor, which dijkstra sets only for
        // the start. A null link means the vertex is unreachable. Example: with S as start,
        // A.previous=S and B.previous=A, B gives [S, A, B].
        while (vertex != previousVertex) {
            if (previousVertex == null) {
                return null;
            }
            path.addFirst(vertex);
            vertex = previousVertex;
            previousVertex = vertex.previous;
        }
        path.addFirst(vertex);
        return path;
    }

    @Override
    public int compareTo(Vertex<T> o) {
        // Orders by distance alone.
        return Integer.compare(this.distance, o.distance);
    }
}
