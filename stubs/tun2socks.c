/*
 * Stand-in for the tun-to-SOCKS engine, an outside program. It takes the same arguments, listens
 * on --sock-path, receives the tun fd (SCM_RIGHTS) and holds it until it is stopped. It forwards
 * no packets.
 */
#include <signal.h>
#include <stdio.h>
#include <string.h>
#include <unistd.h>
#include <sys/socket.h>
#include <sys/un.h>

int main(int argc, char **argv)
{
    const char *sock_path = NULL, *server = "";
    struct sockaddr_un addr;
    int i, listener, conn, tun_fd = -1;

    for (i = 1; i + 1 < argc; i++) {
        if (!strcmp(argv[i], "--sock-path"))
            sock_path = argv[++i];
        else if (!strcmp(argv[i], "--socks-server-addr"))
            server = argv[++i];
    }
    if (!sock_path)
        return 2;
    memset(&addr, 0, sizeof(addr));
    addr.sun_family = AF_UNIX;
    strncpy(addr.sun_path, sock_path, sizeof(addr.sun_path) - 1);
    unlink(sock_path);
    listener = socket(AF_UNIX, SOCK_STREAM, 0);
    if (listener < 0 || bind(listener, (struct sockaddr *) &addr, sizeof(addr)) < 0 || listen(listener, 1) < 0)
        return 1;
    while (tun_fd < 0 && (conn = accept(listener, NULL, NULL)) >= 0) {
        char byte;
        struct iovec iov = { &byte, 1 };
        union { struct cmsghdr header; char space[CMSG_SPACE(sizeof(int))]; } control;
        struct msghdr msg;
        struct cmsghdr *cmsg;

        memset(&msg, 0, sizeof(msg));
        msg.msg_iov = &iov;
        msg.msg_iovlen = 1;
        msg.msg_control = control.space;
        msg.msg_controllen = sizeof(control.space);
        if (recvmsg(conn, &msg, 0) > 0 && (cmsg = CMSG_FIRSTHDR(&msg)) && cmsg->cmsg_type == SCM_RIGHTS)
            memcpy(&tun_fd, CMSG_DATA(cmsg), sizeof(int));
        close(conn);
    }
    close(listener);
    unlink(sock_path);
    if (tun_fd < 0)
        return 1;
    printf("tun fd %d for SOCKS server %s\n", tun_fd, server);
    fflush(stdout);
    for (;;)
        pause();
}
