package su.priritia.rosakhutor2.routes.dijkstra;

import android.support.annotation.Nullable;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;

/**
 * Directed weighted graph keyed by item T. dijkstra fills each Vertex's distance and previous, and
 * getShortestPathToVertex reads them back.
 */
public class Graph<T> {
    private Map<T, Map<T, Integer>> adjacencyMap = new HashMap<>(); // Таблица смежности <from, <to, weight>>
    private HashSet<Vertex<T>> visitedVerticesSet = new HashSet<>(); //Посещенные ноды при вычислении весов
    private Map<T, Vertex<T>> vertexMap = new HashMap<>(); //список узлов в графе, по полю item
    private T excludedVertexKey; // вершина, которая не будет участвовать в вычисления маршрута

    public Graph() {
        adjacencyMap = new HashMap<>();
    }

    /**
     * Edges are one-way, and adding the same pair again replaces its weight. Missing endpoints are
     * created first, so adjacencyMap.get(from) is never null here.
     */
    public void addEdge(T from, T to, int weight) {
        if (!vertexMap.containsKey(from)) {
            addVertex(from);
        }
        if (!vertexMap.containsKey(to)) {
            addVertex(to);
        }

        adjacencyMap.get(from).put(to, weight);
    }

    private void addVertex(T item) {
        Vertex<T> vertex = new Vertex<>(item);
        vertexMap.put(item, vertex);
        adjacencyMap.put(item, new HashMap<>());
    }

    /**
     * Вершина, которая не будет участвовать в вычисления маршрута
     * */
    public void excludeVertexFromPaths(T item) {
        // Only one vertex is excluded at a time. A new call replaces the previous one, and it
        // stays in effect for later runs.
        excludedVertexKey = item;
    }

    /**
     * Рассчитать веса до всех вершин на графе
     *
     * метод не изменяет структуру графа (не добавляет узлы)
     * */
    public void dijkstra(T startVertexKey) {
        // Cleared on each run, so marks from an earlier start vertex are not carried over.
        visitedVerticesSet.clear();

        if (!vertexMap.containsKey(startVertexKey)) {
            System.err.printf("Graph doesn't contain start vertex \"%s\"\n", startVertexKey);
            return;
        }

        // Сбрасываем веса всех нод, время до стартовой ноды 0
        final Map<Vertex<T>, Integer> order = new IdentityHashMap<>();
        for (Vertex<T> currentVertex : vertexMap.values()) {
            order.put(currentVertex, order.size());
            // The start vertex is matched by reference (==), not by equals. It points to itself
            // via previous, which is how getPathToVertex finds where the path begins.
            currentVertex.distance = currentVertex.item == startVertexKey ? 0 : Integer.MAX_VALUE;
            currentVertex.previous = currentVertex.item == startVertexKey ? currentVertex : null;
        }

        // В сет добавляем стартовую ноду
        NavigableSet<Vertex<T>> passedVertices = new TreeSet<>(new Comparator<Vertex<T>>() {
            @Override
            public int compare(Vertex<T> a, Vertex<T> b) {
                int byDistance = Integer.compare(a.distance, b.distance);
                return byDistance != 0 ? byDistance : Integer.compare(order.get(a), order.get(b));
            }
        });
        passedVertices.add(vertexMap.get(startVertexKey));

        /*
            Рассчитываем вес до всех нод, пока не пройдем весь граф
        */
        while (!passedVertices.isEmpty()) {
            // Ordering is by distance, ties are broken by a per-run vertex order.
            Vertex<T> vertex = passedVertices.pollFirst(); // берем ноду с минимальным весом
            dijkstraCalculateNeighborsDistances(passedVertices, vertex); // рассчитываем вес до ее соседей
        }
    }

    /**
     * Вычисляем вес до соседей для вершины
     * Метод не изменяет структуру графа (не добавляет узлы)
     * Затрагиваемые ноды добавляем в очередь для дальнейших вычислений (будет итерация на всех этих нодах)
     * */
    private void dijkstraCalculateNeighborsDistances(NavigableSet<Vertex<T>> passedVertices, Vertex<T> vertex) {
        // A vertex may be queued several times. Once it has been expanded, later pulls are
        // skipped.
        if (visitedVerticesSet.contains(vertex)) return;

        for (Map.Entry<T, Integer> adjacencyEntry : adjacencyMap.get(vertex.item).entrySet()) { // все смежные для этой ноды
            // пропускаем исключенную вершину
            if (adjacencyEntry.getKey() == excludedVertexKey) continue;

            // проверяем для каждого соседа вес, возможно меняем его
            passedVertices.remove(vertexMap.get(adjacencyEntry.getKey()));
            dijkstraCheckNeighbor(vertex, vertexMap.get(adjacencyEntry.getKey()), adjacencyEntry.getValue());
            // добавляем соседа для последующих расчетов
            passedVertices.add(vertexMap.get(adjacencyEntry.getKey()));

        }

        visitedVerticesSet.add(vertex);
    }

    /**
     * Проверить сколько будет занимать прохождение пути через ноду
     * Метод не изменяет структуру графа
     * Если затраты получатся меньше чем известно, то меняем
     * вес у соседа и ставим туда ссылку на ноду
     * по которой до соседа можно было быстрее дойти
     * */
    private void dijkstraCheckNeighbor(Vertex<T> currentVertex, Vertex<T> neighborVertex, int vertexToNeighborLength) {
        // Vertices that have already been expanded keep their distance.
        if (visitedVerticesSet.contains(neighborVertex)) return;

        // Example: a current distance of 5 and an edge of 3 give 8, which replaces a neighbor
        // distance of 10 but not one of 7.
        int distanceThroughCurrent = currentVertex.distance + vertexToNeighborLength;

        if (neighborVertex.distance > distanceThroughCurrent) {
            neighborVertex.distance = distanceThroughCurrent;
            neighborVertex.previous = currentVertex;
        }
    }

    /*
        Получить путь до конечной вершины
        Метод не изменяет структуру графа (не добавляет узлы)
    */
    @Nullable
    public List<Vertex<T>> getShortestPathToVertex(T endVertexKey) {
        if (!vertexMap.containsKey(endVertexKey)) {
            System.err.printf("Graph doesn't contain end vertex \"%s\"\n", endVertexKey);
            return null;
        }

        // Null when the vertex was not reached from the last start vertex.
        return vertexMap.get(endVertexKey).getPathToVertex();
    }
}
